/*
 * Supplies random in-house ads; the interstitial lookup may return null, while the banner lookup
 * never does.
 */
package com.sp.domain.ads.repository

import com.sp.domain.ads.model.InHouseAdEntity

interface InHouseAdsRepository {
    suspend fun getRandomInterstitial(): InHouseAdEntity?
    suspend fun getRandomBanner(adBannerSize: AdBannerSize): InHouseAdEntity
}
