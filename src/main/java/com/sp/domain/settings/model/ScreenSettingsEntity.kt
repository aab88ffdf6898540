/*
 * Groups setting rows into three lists; appSettings alone is typed read-only.
 */
package com.sp.domain.settings.model

data class ScreenSettingsEntity(
    val gameSettings: MutableList<SettingEntity>,
    val appSettings: List<SettingEntity>,
    val others: MutableList<SettingEntity>,
)
