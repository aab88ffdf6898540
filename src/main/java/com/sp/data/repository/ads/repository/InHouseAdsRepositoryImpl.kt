/*
 * Serves the app's own cross-promotion ads from two fixed in-memory lists: full-screen
 * interstitial images and small banner images. Each entry pairs a drawable with a deep-link string
 * resource. Each request picks one entry at random and nothing is stored between calls, so the
 * same ad can come up twice in a row.
 */
package com.sp.data.repository.ads.repository

import com.sp.data.R
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.ads.repository.AdBannerSize
import com.sp.domain.ads.repository.InHouseAdsRepository
import javax.inject.Inject

class InHouseAdsRepositoryImpl @Inject constructor() : InHouseAdsRepository {
    /**
     * Ids 0 to 2 and their deep links match the banner list entry for entry. The url field holds a
     * string resource id, not the link text.
     */
    private val inHouseInterstitials = listOf(
        InHouseAdEntity(
            id = 0L,
            resId = R.drawable.crosspromo_spades_offline_interstitial,
            url = R.string.spades_offline_deeplink
        ),
        InHouseAdEntity(
            id = 1L,
            resId = R.drawable.crosspromo_hearts_offline_interstitial,
            url = R.string.hearts_offline_deeplink
        ),
        InHouseAdEntity(
            id = 2L,
            resId = R.drawable.crosspromo_klondike_offline_interstitial,
            url = R.string.klondike_offline_deeplink
        )
    )


    private val inHouseSmartBanners = listOf(
        InHouseAdEntity(
            id = 0L,
            resId = R.drawable.crosspromo_spades_offline_small_banner,
            url = R.string.spades_offline_deeplink
        ),
        InHouseAdEntity(
            id = 1L,
            resId = R.drawable.crosspromo_hearts_offline_small_banner,
            url = R.string.hearts_offline_deeplink
        ),
        InHouseAdEntity(
            id = 2L,
            resId = R.drawable.crosspromo_klondike_offline_small_banner,
            url = R.string.klondike_offline_deeplink
        )
    )

    /**
     * random() throws on an empty list, so each list must keep at least one entry.
     */
    override suspend fun getRandomInterstitial(): InHouseAdEntity = inHouseInterstitials.random()

    /**
     * adBannerSize is not read; every size draws from the same small-banner list.
     */
    override suspend fun getRandomBanner(adBannerSize: AdBannerSize): InHouseAdEntity =
        inHouseSmartBanners.random()

}
