/*
 * Marks the first app launch in user statistics, stamping the launch and retention dates only
 * once.
 */
package com.sp.domain.settings.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.getCurrentDateString
import javax.inject.Inject

class FirstAppLaunchUseCase @Inject constructor(
    private val statsRepository: UserStatisticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {
    override suspend operator fun invoke(params: Unit?){
        val currentUserStats = statsRepository.getStats()
        val isFirstLaunch = currentUserStats.isFirstLaunch
        // Later launches return here, so the dates are written only on a call that still finds the
        // flag set.
        if (!isFirstLaunch) return

        currentUserStats.isFirstLaunch = false
        currentUserStats.retentionSentDate = getCurrentDateString()
        currentUserStats.firstLaunchDate = getCurrentDateString()
        // The same fetched object, now changed, is saved back whole.
        statsRepository.setStats(currentUserStats)
    }
}
