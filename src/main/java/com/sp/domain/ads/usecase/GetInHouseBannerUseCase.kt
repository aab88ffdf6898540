/*
 * Fetches a random in-house banner of the requested size from the repository.
 */
package com.sp.domain.ads.usecase

import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.ads.repository.AdBannerSize
import com.sp.domain.ads.repository.InHouseAdsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetInHouseBannerUseCase @Inject constructor(
    private val inHouseAdsRepository: InHouseAdsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<InHouseAdEntity, AdBannerSize?>(coroutineDispatcher) {
    override suspend fun invoke(params: AdBannerSize?): InHouseAdEntity {
        // A null size falls back to SMART, so callers may omit the size and still get a non-null
        // banner.
        return inHouseAdsRepository.getRandomBanner(params ?: AdBannerSize.SMART)
    }
}
