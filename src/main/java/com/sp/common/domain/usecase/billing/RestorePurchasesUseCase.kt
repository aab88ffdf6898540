/*
 * Asks the billing repository to restore all purchases. The params are ignored, so null and Unit
 * behave alike, and any outcome is not returned here.
 */
package com.sp.common.domain.usecase.billing

import com.sp.common.domain.repository.BillingRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class RestorePurchasesUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {
    override suspend fun invoke(params: Unit?): Unit =
        billingRepository.restoreAllPurchases()

}
