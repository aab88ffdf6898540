/*
 * Reports an app-rate event to the analytics repository. The Unit parameter is ignored, so
 * invoking with null or Unit behaves the same.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class TrackAppRateUesCase @Inject constructor(
    private val analyticsTrackingService: AnalyticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun invoke(params: Unit?) {
        analyticsTrackingService.appRate()
    }
}
