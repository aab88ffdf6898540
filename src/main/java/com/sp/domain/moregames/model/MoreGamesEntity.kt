/*
 * Holds one more-games entry: an id, a link and a resource id.
 */
package com.sp.domain.moregames.model

data class MoreGamesEntity(
    val id: Long,
    val url: String,
    val resId: Int
)
