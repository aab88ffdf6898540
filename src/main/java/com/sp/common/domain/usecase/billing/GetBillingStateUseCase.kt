/*
 * Exposes the repository's billing state stream, wrapped by BaseUseCase's toResult into a flow of
 * TaskResult values.
 */
package com.sp.common.domain.usecase.billing

import com.sp.common.domain.repository.BillingRepository
import com.sp.common.domain.repository.BillingState
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBillingStateUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Flow<TaskResult<BillingState>>, Unit>(coroutineDispatcher) {
    /**
     * Each invoke calls fetchBillingState again and passes that flow to toResult, so every caller
     * gets its own wrapped flow.
     */
    override suspend fun invoke(params: Unit?): Flow<TaskResult<BillingState>> =
        toResult(billingRepository.fetchBillingState())
}
