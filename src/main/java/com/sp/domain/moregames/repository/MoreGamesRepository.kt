/*
 * Declares the suspend source that supplies the list of more-games entries.
 */
package com.sp.domain.moregames.repository

import com.sp.domain.moregames.model.MoreGamesEntity

interface MoreGamesRepository {
    suspend fun getGames(): List<MoreGamesEntity>
}
