/*
 * Grants premium status by copying the stored user with a new Wallet built from true and writing
 * that copy back through the same repository; it takes no input.
 */
package com.sp.domain.game.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.model.Wallet
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class ActivatePremiumUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun invoke(params: Unit?) {
        // copy keeps every other user field as it was read, so only the wallet changes.
        userRepository.getUser().copy(wallet = Wallet(true)).apply { userRepository.setUser(this) }
    }
}
