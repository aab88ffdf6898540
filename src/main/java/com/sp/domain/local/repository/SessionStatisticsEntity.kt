/*
 * Per-session state; only initialCredits is read-only once created.
 */
package com.sp.domain.local.repository

data class SessionStatisticsEntity(
    var gamePerSession: Int,
    val initialCredits: Int,
    var firstInterstitialShown: Boolean
)
