/*
 * Declares the coroutine dispatchers for default, IO and main work behind one interface.
 */
package com.sp.domain.utils

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {

    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}
