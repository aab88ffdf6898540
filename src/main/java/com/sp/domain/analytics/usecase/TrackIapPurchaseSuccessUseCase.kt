/*
 * Forwards a purchase-success attribute map to the analytics repository; a null map records
 * nothing.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackIapPurchaseSuccessUseCase @Inject constructor(
    private val analyticsTrackingService: AnalyticsRepository, private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Map<String, String>?>(coroutineDispatcher) {
    override suspend fun invoke(params: Map<String, String>?) {
        // Null params skip the call, so invoking with the default null argument sends no event.
        params?.let {
            analyticsTrackingService.iapPurchaseSuccess(it)
        }
    }
}
