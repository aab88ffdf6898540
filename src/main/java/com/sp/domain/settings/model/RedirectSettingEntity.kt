/*
 * Holds one settings row whose destination is a plain Int that defaults to 0, not a
 * SettingNavigationPage.
 */
package com.sp.domain.settings.model

data class RedirectSettingEntity(
    override var id: Long,
    override val type: SettingType,
    override val title: Int,
    override val notifyGame: Boolean,
    override var currentValue: Any = "",
    val destination: Int = 0
) : SettingEntity()
