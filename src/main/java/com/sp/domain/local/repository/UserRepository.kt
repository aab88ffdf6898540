/*
 * Suspending load and save of the stored UserEntity.
 */
package com.sp.domain.local.repository

import com.sp.domain.local.model.UserEntity

interface UserRepository {
    suspend fun getUser(): UserEntity
    suspend fun setUser(userEntity: UserEntity)
}
