/*
 * Adds a collector that routes each TaskResult in a flow to a success or failure callback, in
 * emission order.
 */
@file:JvmName("BaseUseCaseKt")

package com.sp.domain.base.usecase

import com.sp.domain.utils.TaskResult
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<TaskResult<T>>.collectWithCallback(
    crossinline onSuccess: suspend (T) -> Unit,
    crossinline onFailed: suspend (Throwable) -> Unit
) {
    // Each item is handled before the next is collected; exceptions thrown by the callbacks
    // propagate out of collect.
    return collect {
        when (it) {
            is TaskResult.Success -> onSuccess(it.data)
            is TaskResult.Failed -> onFailed(it.throwable)
        }
    }
}
