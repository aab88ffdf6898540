/*
 * Gives suspending access to saved game settings and to a separate temporary copy, plus a shared
 * flow carrying temporary settings. Non-suspending calls count games played in the current session
 * and record when the first interstitial was shown.
 */
package com.sp.domain.local.repository

import com.sp.domain.local.model.GameSettingsEntity
import kotlinx.coroutines.flow.MutableSharedFlow

interface GameSettingsRepository {
    suspend fun getSettings(): GameSettingsEntity
    suspend fun setSettings(entity: GameSettingsEntity)

    suspend fun getTempSettings(): GameSettingsEntity
    suspend fun setTempSettings(entity: GameSettingsEntity)

    var tempSettingsShareFlow : MutableSharedFlow<GameSettingsEntity>
    fun incrementGamePerSession()
    fun getSessionStats(): SessionStatisticsEntity

    fun firstInterstitialWasShown()
}
