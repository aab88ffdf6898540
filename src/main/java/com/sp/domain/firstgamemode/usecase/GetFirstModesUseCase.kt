/*
 * Wraps the repository's mode list in a Flow and passes it to the inherited toResult helper, which
 * is what yields the TaskResult stream.
 */
package com.sp.domain.firstgamemode.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.firstgamemode.model.FirstGameModeEntity
import com.sp.domain.firstgamemode.repository.FirstGameModeRepository
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFirstModesUseCase
@Inject constructor(private val modesRepository: FirstGameModeRepository,private val coroutineDispatcher: DispatcherProvider) : BaseUseCase<Flow<TaskResult<List<FirstGameModeEntity>>>, Unit>(coroutineDispatcher) {

    // The params argument is ignored. Because flow is cold, getModes runs only when the returned
    // Flow is collected, and again on each new collection.
    override suspend operator fun invoke(params: Unit?): Flow<TaskResult<List<FirstGameModeEntity>>> {
        return toResult(flow { emit(modesRepository.getModes()) })
    }
}
