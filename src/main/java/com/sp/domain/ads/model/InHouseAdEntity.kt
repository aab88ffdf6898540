/*
 * Holds one in-house ad; placementId is mutable, unlike the other fields.
 */
package com.sp.domain.ads.model

data class InHouseAdEntity(
    val id: Long = 0L,
    val resId: Int = 0,
    val url: Int = 0,
    val analyticsEvent: Int = 0,
    var placementId: String = ""
)
