/** Bridge: the shrunk name of androidx.lifecycle.LifecycleObserver (observer handed to the lifecycle). */
package androidx.lifecycle

typealias I_2 = androidx.lifecycle.LifecycleObserver
