/*
 * Events enter through setEvent or dispatchEvent and run the subclass's handleEvent in a
 * viewModelScope coroutine, which updates uiState through setState reducers and emits one-shot
 * effects through setEffect.
 */
package com.fenrivel.commons.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<UiState, UiEvent, UiSideEffect>(initialState: UiState) : ViewModel() {

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _sideEffect = Channel<UiSideEffect>()
    val sideEffect: Flow<UiSideEffect> = _sideEffect.receiveAsFlow()

    private val currentState: UiState get() = _uiState.value

    open fun setEvent(event: UiEvent) {
        dispatchEvent(event)
    }

    /**
     * Returns the Job so a caller can await or cancel the handling of this one event.
     */
    fun dispatchEvent(event: UiEvent): Job = viewModelScope.launch {
        handleEvent(event)
    }

    protected fun setState(reduce: UiState.() -> UiState) {
        _uiState.value = currentState.reduce()
    }

    fun setEffect(vararg effects: UiSideEffect) {
        // The default channel has no buffer, so send waits for a collector; launching keeps
        // setEffect from blocking, and receiveAsFlow hands each effect to just one collector.
        effects.forEach { viewModelScope.launch { _sideEffect.send(it) } }
    }

    protected abstract suspend fun handleEvent(event: UiEvent)
}
