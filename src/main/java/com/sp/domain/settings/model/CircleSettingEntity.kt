/*
 * Describes a settings row with a SettingType and title; destination defaults to ROOT and
 * currentValue to an empty string.
 */
package com.sp.domain.settings.model

data class CircleSettingEntity(
    override var id: Long,
    override val type: SettingType,
    override val title: Int,
    override val notifyGame: Boolean,
    override var currentValue: Any = "",
    val destination: SettingNavigationPage = SettingNavigationPage.ROOT
) : SettingEntity()
