/*
 * Describes a game mode by id, name and icon values, plus a mutable selection flag.
 */
package com.sp.domain.gamemodes.model

data class GameModeEntity(val id: Long, val name: Int, val icon: Int, var isSelected: Boolean = false)
