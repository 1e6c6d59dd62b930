/** Bridge: the shrunk name of androidx.lifecycle.LifecycleOwner (getLifecycle(); LocalLifecycleOwner value). */
package androidx.lifecycle

typealias K_2 = androidx.lifecycle.LifecycleOwner

/** getLifecycle() as Java callers name it */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle
