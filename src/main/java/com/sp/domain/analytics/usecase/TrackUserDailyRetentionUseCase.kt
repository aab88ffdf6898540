/*
 * Sends a daily-retention analytics event when the whole days since first launch hit a listed
 * milestone, at most once per date string. It reads stats, computes the day count, saves the sent
 * date, then reports.
 */
package com.sp.domain.analytics.usecase

import com.sp.domain.analytics.repository.AnalyticsRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.getCurrentDate
import com.sp.domain.utils.getCurrentDateString
import com.sp.domain.utils.getDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TrackUserDailyRetentionUseCase @Inject constructor(
    private val statsRepository: UserStatisticsRepository,
    private val coroutineDispatcher: DispatcherProvider,
    private val analyticsServiceRepository: AnalyticsRepository,
) : BaseUseCase<Unit, Int?>(coroutineDispatcher) {
    //TODO refactor this
    override suspend fun invoke(params: Int?) {
        val stats = statsRepository.getStats()
        // Milestone day counts; day 0, the launch day itself, is not listed.
        val listOfExpectedActiveDays = listOf(1, 3, 5, 7, 14, 21, 28, 30, 40, 60, 90)
        val today = getCurrentDate()
        val todayString = getCurrentDateString()
        val retentionSentDate = stats.retentionSentDate
        val firstLaunchDate = stats.firstLaunchDate.getDate()

        // Whole days, truncated: 2 days 23 hours since first launch gives 2, which is not a
        // milestone.
        val retentionDay =
            TimeUnit.DAYS.convert((today.time - firstLaunchDate.time), TimeUnit.MILLISECONDS)

        if (listOfExpectedActiveDays.contains(retentionDay.toInt()) && retentionSentDate != todayString) {
            // Saving the date before reporting means a second call on the same day finds
            // retentionSentDate equal to todayString and sends nothing.
            stats.retentionSentDate = todayString
            statsRepository.setStats(stats)
            analyticsServiceRepository.dailyRetention(retentionDay.toInt())
        }
    }
}
