/** Bridge: the shrunk name of androidx.compose.runtime.MutableState (built by mutableStateOf(value, policy)). */
package U

typealias m0_2<T0> = androidx.compose.runtime.MutableState<T0>
