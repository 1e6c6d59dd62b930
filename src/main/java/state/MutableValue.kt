/** Bridge: the renamed Compose state types: MutableValue = MutableState, ObservableValue = State. */
package state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

typealias ObservableValue<T> = androidx.compose.runtime.State<T>
