/** Bridge: the shrunk name of androidx.lifecycle.Lifecycle (removeObserver on dispose). */
package androidx.lifecycle

typealias y_2 = androidx.lifecycle.Lifecycle
