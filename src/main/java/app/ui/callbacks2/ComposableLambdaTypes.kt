package app.ui.callbacks2

/** The state types ComposableLambda kind 2 names without type arguments (the focus flag of the phone number's field). */
typealias AnyState = androidx.compose.runtime.State<Any?>
typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>
