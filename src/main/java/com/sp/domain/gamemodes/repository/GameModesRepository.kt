/*
 * Supplies the list of available game modes through one suspending call.
 */
package com.sp.domain.gamemodes.repository

import com.sp.domain.gamemodes.model.GameModeEntity

interface GameModesRepository {
    suspend fun getGameModes(): List<GameModeEntity>
}
