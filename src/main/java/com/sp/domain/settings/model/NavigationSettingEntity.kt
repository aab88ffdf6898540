/*
 * Holds one settings row and the SettingNavigationPage it points to, defaulting to ROOT;
 * currentValue defaults to an empty string.
 */
package com.sp.domain.settings.model

data class NavigationSettingEntity(
    override var id: Long,
    override val type: SettingType,
    override val title: Int,
    override val notifyGame: Boolean,
    override var currentValue: Any = "",
    val destination: SettingNavigationPage = SettingNavigationPage.ROOT
) : SettingEntity()
