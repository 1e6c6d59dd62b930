package state

/** A reward toggle's observable values: Compose state the checkout's rewards sheet reads. */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
