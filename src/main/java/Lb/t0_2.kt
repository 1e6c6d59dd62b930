/** Bridge: the shrunk name of kotlinx.coroutines.flow.MutableStateFlow (_timeSlotsUiState, stateFlow fields). */
package Lb

typealias t0_2<T0> = kotlinx.coroutines.flow.MutableStateFlow<T0>
