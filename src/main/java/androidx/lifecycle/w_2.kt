/** Bridge: the shrunk name of androidx.lifecycle.Lifecycle.Event (dispatchLifecycleEvent(activity, event)). */
package androidx.lifecycle

typealias w_2 = androidx.lifecycle.Lifecycle.Event
