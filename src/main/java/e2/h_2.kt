/** Bridge: the shrunk name of androidx.lifecycle.ViewModelProvider (e2.h_2(store, factory, extras)). */
package e2

typealias h_2 = androidx.lifecycle.ViewModelProvider
