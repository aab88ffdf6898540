/*
 * Fetches the stored user from UserRepository as a use case that takes no parameters.
 */
package com.sp.domain.local.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.local.model.UserEntity
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: DispatcherProvider,
) : BaseUseCase<UserEntity, Unit>(coroutineDispatcher) {
    /**
     * Returns the repository result directly, with no Flow or TaskResult wrapping.
     */
    override suspend fun invoke(params: Unit?): UserEntity =
        userRepository.getUser()
}
