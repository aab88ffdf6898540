/*
 * Banner size choices passed to AdsModule.createBannerAd.
 */
package com.fenrivel.commons.ads.core

enum class AdsSizes {
    SMART,
    RECTANGLE
}
