package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows of the view-model component's bindings. */
object MutableStateFlowFactory {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
