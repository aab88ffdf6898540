/*
 * Reads all statistics in a cold flow, checks each entity id against StatisticType, and emits the
 * unchanged list once; toResult wraps that flow so its values come out typed as TaskResult.
 */
package com.sp.domain.statistics.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.statistics.model.StatisticEntity
import com.sp.domain.statistics.model.StatisticType
import com.sp.domain.statistics.repository.StatisticsRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStatisticsUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository,
    private val userStatisticsRepository: UserStatisticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Flow<TaskResult<List<StatisticEntity>>>, Unit>(coroutineDispatcher) {

    override suspend fun invoke(params: Unit?): Flow<TaskResult<List<StatisticEntity>>> {
        // The block runs per collection, so each collector triggers fresh repository reads.
        return toResult(flow {
            val allStatistics = statisticsRepository.getStatistics()
            val ustat = userStatisticsRepository.getStats()
            allStatistics.forEach {
                // An id with no matching type, such as 1, makes get throw, stopping the flow
                // before emit.
                when (StatisticType.get(it.id)) {
                    StatisticType.GAMES_PLAYED -> { }
                }
            }
            // Emits the same list instance the repository returned, exactly once.
            emit(allStatistics)
        })
    }
}
