/*
 * Wraps an outcome as either Success carrying data or Failed carrying a throwable.
 */
package com.sp.domain.utils

sealed class TaskResult<out T>{
    class Success<out T>(val data: T) : TaskResult<T>()
    class Failed(val throwable: Throwable) : TaskResult<Nothing>()
}
