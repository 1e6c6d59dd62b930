/** Bridge: the shrunk name of androidx.compose.runtime.MutableState (holds mutableStateOf(...) results; getValue/setValue). */
package U

typealias u0_2<T0> = androidx.compose.runtime.MutableState<T0>
