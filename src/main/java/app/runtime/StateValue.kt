package app.runtime

/** A value held in Compose state, under the name SwitchFunction0 kind 9 reads it. */
typealias StateValue<T> = androidx.compose.runtime.State<T>
