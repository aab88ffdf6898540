/*
 * Carries whether an ad may be shown and which placement it uses.
 */
package com.sp.domain.ads.model

data class AdConfigResult(
    val enabled: Boolean,
    val placementId: String = ""
)
