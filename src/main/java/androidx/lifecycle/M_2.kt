/** Bridge: the shrunk name of androidx.lifecycle.LifecycleRegistry (f(event) = handleLifecycleEvent). */
package androidx.lifecycle

typealias M_2 = LifecycleRegistry

/** handleLifecycleEvent(event) */
fun LifecycleRegistry.f(event: Lifecycle.Event) = handleLifecycleEvent(event)
