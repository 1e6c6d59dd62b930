package app.menu.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A state that holds [initial] until [flow] emits, then each value the flow emits while [scope] lives. */
fun <T> toMutableState(flow: Flow<T>, scope: CoroutineScope, initial: T): MutableState<T> {
    val state = mutableStateOf(initial)
    scope.launch { flow.collect { state.value = it } }
    return state
}
