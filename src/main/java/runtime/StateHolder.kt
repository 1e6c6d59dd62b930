package runtime

/** The renamed androidx.compose.runtime.MutableState, as the tooltip's lambdas name it (app/tooltip). */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
