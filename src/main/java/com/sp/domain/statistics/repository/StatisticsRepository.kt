/*
 * Suspending source that returns all statistic entities and can clear them.
 */
package com.sp.domain.statistics.repository

import com.sp.domain.statistics.model.StatisticEntity

interface StatisticsRepository {

    suspend fun getStatistics(): List<StatisticEntity>
    suspend fun clearStatistics()
}
