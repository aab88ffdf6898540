/*
 * Runs a flow only while a lifecycle is at least STARTED, the default of flowWithLifecycle, inside
 * that lifecycle's coroutine scope, so collection stops when the lifecycle is destroyed.
 */
package com.fenrivel.commons.base.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

fun <T> Flow<T>.observeIn(lifecycleOwner: LifecycleOwner): Job =
    flowWithLifecycle(lifecycleOwner.lifecycle).launchIn(lifecycleOwner.lifecycle.coroutineScope)

/**
 * Uses the fragment's view lifecycle, so collection ends with the view, and calling this when no
 * view exists throws.
 */
fun <T> Flow<T>.observeIn(fragment: Fragment): Job =
    observeIn(fragment.viewLifecycleOwner)
