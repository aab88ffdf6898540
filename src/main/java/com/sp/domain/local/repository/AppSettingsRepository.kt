/*
 * Suspending read and write of the stored AppSettingsEntity.
 */
package com.sp.domain.local.repository

import com.sp.domain.local.model.AppSettingsEntity

interface AppSettingsRepository {
    suspend fun getSettings(): AppSettingsEntity
    suspend fun setSettings(entity: AppSettingsEntity)
}
