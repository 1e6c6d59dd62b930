/** Bridge: the shrunk name of androidx.lifecycle.HasDefaultViewModelProviderFactory (defaultViewModelCreationExtras). */
package androidx.lifecycle

typealias r_2 = androidx.lifecycle.HasDefaultViewModelProviderFactory
