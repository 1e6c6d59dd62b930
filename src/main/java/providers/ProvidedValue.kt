package providers

/** DispatchAction kind 13 checks its value's type: a composition local's provided value (Compose runtime). */
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
