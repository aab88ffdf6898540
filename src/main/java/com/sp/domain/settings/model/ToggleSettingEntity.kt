/*
 * Toggle setting that adds an enabled flag and an optional link pairing one id with a list of ids.
 */
package com.sp.domain.settings.model

data class ToggleSettingEntity(
    override var id: Long,
    override val type: SettingType,
    override val title: Int,
    override val notifyGame: Boolean,
    override var currentValue: Any = "",
    var toggleEnabled: Boolean = true,
    val linkedTo: Pair<Long, List<Long>>? = null
) : SettingEntity()
