/*
 * Writes one edited settings-screen entry back into the stored app settings: it reads them,
 * changes the matching field and saves the whole object, so other fields keep their stored values.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.utils.DispatcherProvider

import javax.inject.Inject

class UpdateAppSettingUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val coroutineDispatcher: DispatcherProvider,
) : BaseUseCase<Unit, SettingEntity?>(
    coroutineDispatcher
) {

    /**
     * A null entry skips the block, and the call returns Unit without touching the repository.
     */
    override suspend fun invoke(params: SettingEntity?) = params?.run {
        val entity = appSettingsRepository.getSettings()
        when (Setting.get(id)) {
            // Only SOUND maps to a field, and its currentValue must be a Boolean or the cast
            // throws; other ids still save the settings unchanged.
            Setting.SOUND -> entity.soundsEnabled = params.currentValue as Boolean
            else -> {}
        }
        appSettingsRepository.setSettings(entity)
    } ?: Unit
}
