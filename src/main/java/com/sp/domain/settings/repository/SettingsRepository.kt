/*
 * Contract for loading a whole screen's settings in one suspending call.
 */
package com.sp.domain.settings.repository

import com.sp.domain.settings.model.ScreenSettingsEntity

interface SettingsRepository {
    suspend fun getSettings() : ScreenSettingsEntity
}
