/*
 * Returns a hard-coded statistics list holding a single GAMES_PLAYED entry, and clearing does
 * nothing, so nothing is stored between calls.
 */
package com.sp.data.repository.statistics

import android.content.Context
import com.sp.domain.statistics.model.StatisticEntity
import com.sp.domain.statistics.model.StatisticType
import com.sp.domain.statistics.repository.StatisticsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StatisticsRepositoryImpl @Inject constructor(
  @ApplicationContext private val applicationContext: Context
) : StatisticsRepository {
  /**
   * The name is a literal English string rather than a resource, so it is not localized.
   */
  override suspend fun getStatistics(): List<StatisticEntity> {
    return listOf(
      StatisticEntity(
        id = StatisticType.GAMES_PLAYED.id,
        name = "Games Played"
      )
    )
  }

  override suspend fun clearStatistics() {
    // Empty
  }
}
