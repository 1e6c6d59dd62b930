/** Bridge: the shrunk name of androidx.lifecycle.LifecycleOwner (getLifecycle(); LocalLifecycleOwner value). */
package androidx.lifecycle

typealias K_2 = androidx.lifecycle.LifecycleOwner

/** getLifecycle() as Java callers name it */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

/** a(observer): what the lifecycle that getLifecycle() hands back is called with to observe it (addObserver). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
