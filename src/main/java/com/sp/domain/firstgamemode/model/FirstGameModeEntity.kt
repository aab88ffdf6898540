/*
 * Plain value holding a game mode's id plus name and image, both as Int values.
 */
package com.sp.domain.firstgamemode.model

data class FirstGameModeEntity(val id: Long, val name: Int, val image: Int)
