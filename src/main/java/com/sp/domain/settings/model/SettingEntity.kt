/*
 * Common base for setting rows; currentValue is Any, so readers must cast it.
 */
package com.sp.domain.settings.model

abstract class SettingEntity {
    abstract var id: Long
    abstract val type: SettingType
    abstract val title: Int
    abstract val notifyGame: Boolean
    abstract var currentValue: Any
}
