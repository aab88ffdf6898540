/*
 * Holds a setting row plus a list of String values that can be replaced.
 */
package com.sp.domain.settings.model

data class StepperSettingEntity(
    override var id: Long,
    override val type: SettingType,
    override val title: Int,
    override val notifyGame: Boolean,
    override var currentValue: Any = "",
    var values: List<String>,
) : SettingEntity()
