/*
 * Records a completed rewarded video with the analytics repository; no input is used and nothing
 * is returned.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackRewardedCompleteUseCase @Inject constructor(
    private val analyticsTrackingService: AnalyticsRepository, private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {
    /**
     * The params argument is ignored, so null and Unit give the same result.
     */
    override suspend fun invoke(params: Unit?) {
        analyticsTrackingService.rewardedVideoComplete()
    }
}
