/*
 * Suspending read and write of the user's UserStatisticEntity.
 */
package com.sp.domain.local.repository

import com.sp.domain.local.model.UserStatisticEntity

interface UserStatisticsRepository {
    suspend fun getStats(): UserStatisticEntity
    suspend fun setStats(userStat: UserStatisticEntity)
}
