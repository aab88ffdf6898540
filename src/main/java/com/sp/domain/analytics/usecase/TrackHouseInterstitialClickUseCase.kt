/*
 * Reports a click on a house interstitial to the analytics repository. There is no payload, so the
 * Unit parameter is ignored whether it is null or not.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackHouseInterstitialClickUseCase @Inject constructor(
    private val analyticsTrackingService: AnalyticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun invoke(params: Unit?) {
        analyticsTrackingService.houseInterstitialClick()
    }
}
