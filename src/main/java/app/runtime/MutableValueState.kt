package app.runtime

/** Compose's MutableState under the name the lowered lambdas cast their states to. */
typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
