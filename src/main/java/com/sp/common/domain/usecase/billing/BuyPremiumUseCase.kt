/*
 * Starts a purchase of the item named in the params through the billing repository, using the
 * params' Activity. The dispatcher provider is only handed up to BaseUseCase.
 */
package com.sp.common.domain.usecase.billing

import com.sp.common.data.models.billing.BuyItemParams
import com.sp.common.domain.repository.BillingRepository
import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class BuyPremiumUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, BuyItemParams>(coroutineDispatcher) {

    override suspend fun invoke(params: BuyItemParams?) {
        // Null params make this a silent no-op: no purchase starts and Unit is returned without an
        // error.
        params?.let {
            billingRepository.purchaseItem(
                it.itemId,
                it.activity
            )
        }
    }
}
