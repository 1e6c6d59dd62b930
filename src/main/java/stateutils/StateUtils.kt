package stateutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Keeps the latest value of the flow, collected in scope from now on, starting from initial. */
fun <T> rememberState(flow: Flow<T>, scope: CoroutineScope, initial: T): StateFlow<T> =
    flow.stateIn(scope, SharingStarted.Eagerly, initial)
