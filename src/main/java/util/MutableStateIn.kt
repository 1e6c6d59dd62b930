package util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A state that holds [initial], then each value the flow emits, collected in [scope]. */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initial: T): MutableState<T> {
    val state = mutableStateOf(initial)
    scope.launch { collect { state.value = it } }
    return state
}
