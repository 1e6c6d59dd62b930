/** Bridge: the shrunk name of androidx.lifecycle.SavedStateHandle (view model constructor argument; made from CreationExtras; e(value, key) = set(key, value)). */
package androidx.lifecycle

typealias s0_2 = androidx.lifecycle.SavedStateHandle

fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)
