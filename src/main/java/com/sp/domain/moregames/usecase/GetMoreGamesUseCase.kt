/*
 * Exposes the more-games list from MoreGamesRepository as a flow of TaskResult values.
 */
package com.sp.domain.moregames.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.moregames.model.MoreGamesEntity
import com.sp.domain.moregames.repository.MoreGamesRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMoreGamesUseCase @Inject constructor(
    private val moreGamesRepository: MoreGamesRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Flow<TaskResult<List<MoreGamesEntity>>>, Unit>(coroutineDispatcher) {
    /**
     * getGames runs only when the returned flow is collected, not when invoke is called; its
     * single list is emitted once, then toResult converts the flow.
     */
    override suspend fun invoke(params: Unit?): Flow<TaskResult<List<MoreGamesEntity>>> =
        flow { emit(moreGamesRepository.getGames()) }.toResult()
}
