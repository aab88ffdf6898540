/*
 * Defines the shared use-case contract: a suspend invoke with optional params, plus helpers that
 * wrap a Flow's values in TaskResult, so collectors get Success items and, on error, one final
 * Failed.
 */
package com.sp.domain.base.usecase

import com.sp.domain.utils.DispatcherProvider
import com.sp.domain.utils.TaskResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Base class for all UseCases
 */
abstract class BaseUseCase<out Result, in Params> internal constructor(
    private val coroutineDispatcher: DispatcherProvider,
) {
    /**
     * An upstream error becomes a single Failed emission that ends the flow; upstream work and
     * mapping run on the default dispatcher.
     */
    protected fun <T> Flow<T>.toResult(): Flow<TaskResult<T>> {
        return map<T, TaskResult<T>> { TaskResult.Success(it) }
            .catch { emit(TaskResult.Failed(it)) }
            .flowOn(coroutineDispatcher.default)
    }

    /**
     * The JVM name keeps this from clashing with the extension above, which compiles to the same
     * signature.
     */
    @JvmName("toResultOf")
    protected fun <T> toResult(flow: Flow<T>): Flow<TaskResult<T>> = flow.toResult()

    /**
     * Params defaults to null, so callers may invoke with no argument.
     */
    abstract suspend operator fun invoke(params: Params? = null): Result
}
