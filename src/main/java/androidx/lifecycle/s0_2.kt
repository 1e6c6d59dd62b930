/** Bridge: the shrunk name of androidx.lifecycle.SavedStateHandle (view model constructor argument; made from CreationExtras). */
package androidx.lifecycle

typealias s0_2 = androidx.lifecycle.SavedStateHandle
