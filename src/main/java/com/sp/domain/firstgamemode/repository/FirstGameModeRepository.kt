/*
 * Contract for loading the full list of game mode entities, suspending while it does.
 */
package com.sp.domain.firstgamemode.repository

import com.sp.domain.firstgamemode.model.FirstGameModeEntity

interface FirstGameModeRepository {
    suspend fun getModes(): List<FirstGameModeEntity>
}
