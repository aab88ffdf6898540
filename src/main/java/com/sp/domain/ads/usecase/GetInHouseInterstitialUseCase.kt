/*
 * Fetches a random in-house interstitial and passes a null repository result straight through to
 * the caller. The Unit parameter is ignored.
 */
package com.sp.domain.ads.usecase

import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.ads.repository.InHouseAdsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetInHouseInterstitialUseCase @Inject constructor(
    private val inHouseAdsRepository: InHouseAdsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<InHouseAdEntity?, Unit>(coroutineDispatcher) {
    override suspend fun invoke(params: Unit?): InHouseAdEntity? {
        return inHouseAdsRepository.getRandomInterstitial()
    }
}
