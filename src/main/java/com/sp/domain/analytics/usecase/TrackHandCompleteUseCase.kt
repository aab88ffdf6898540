/*
 * Passes a completed hand's data map unchanged to the analytics repository.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackHandCompleteUseCase @Inject constructor(
    private val analyticsTrackingService: AnalyticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Map<String, Any>>(coroutineDispatcher) {

    override suspend fun invoke(params: Map<String, Any>?) {
        // When invoked with null, the repository is not called and no hand event is recorded.
        params?.let {
            analyticsTrackingService.handComplete(it)
        }
    }
}
