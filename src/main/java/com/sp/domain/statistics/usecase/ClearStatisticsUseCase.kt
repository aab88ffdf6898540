/*
 * Builds a cold flow of Boolean that, once collected, reads user statistics through the injected
 * repository; the dispatcher provider is handed to BaseUseCase.
 */
package com.sp.domain.statistics.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClearStatisticsUseCase @Inject constructor(
    private val userStatisticsRepository: UserStatisticsRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Flow<Boolean>, Unit>(coroutineDispatcher) {

    /**
     * params is ignored; no repository call happens until the flow is collected.
     */
    override suspend fun invoke(params: Unit?): Flow<Boolean> {
        return flow {
            val ustat = userStatisticsRepository.getStats()
        }
    }

}
