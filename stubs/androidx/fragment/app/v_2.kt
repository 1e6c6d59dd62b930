/**
 * Stand-ins under the shrunk names of fragment's transition effect (DefaultSpecialEffectsController.TransitionEffect
 * and TransitionInfo, private to the library's file), as FragmentActionLambda2 kind 3 (the effect's start) reads them:
 * c = the transition infos, f = the transition implementation, q = the seek controller; an info's a = its operation
 * (c = the fragment, g = whether it is transitioning). Nothing of the app creates them; the served fragment runs its own.
 */
package androidx.fragment.app

import android.view.ViewGroup

class v_2(@JvmField val c: List<w_2>, @JvmField val f: FragmentTransitionImpl, @JvmField var q: Any?) {
    /** The transition has ended: each info's operation is completed. */
    fun end() = c.forEach { it.a.complete() }
}

class w_2(@JvmField val a: Operation) {
    class Operation(@JvmField val c: Fragment, @JvmField val g: Boolean, val complete: () -> Unit)
}

/** The end of the start's animation to its beginning, in [container]. */
class t_2(private val effect: v_2, @Suppress("unused") private val container: ViewGroup) : Runnable {
    override fun run() = effect.end()
}
