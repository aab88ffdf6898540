/*
 * Sends an ad impression payload to the analytics repository. The dispatcher provider is handed up
 * to the base use case.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackAdImpressionUseCase @Inject constructor(
    private val analyticsTrackingService: AnalyticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Map<String, Any>>(coroutineDispatcher) {

    override suspend fun invoke(params: Map<String, Any>?) {
        // A null payload is dropped silently, so no impression event reaches the repository.
        params?.let {
            analyticsTrackingService.adImpression(it)
        }
    }
}
