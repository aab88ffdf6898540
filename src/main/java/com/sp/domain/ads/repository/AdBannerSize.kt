/*
 * Lists the banner sizes the in-house banner lookup accepts; SMART is the fallback.
 */
package com.sp.domain.ads.repository

enum class AdBannerSize {
    SMART,
    RECTANGLE
}
