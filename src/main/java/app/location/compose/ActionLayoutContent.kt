package app.location.compose

import kotlin.jvm.internal.Lambda

// Picks one of three layouts depending on whether an action is present and on the layout flag
class ActionLayoutContent(
    @JvmField val action: Function2<*, *, *>?,
    content: c0.c_2,
    @JvmField val alternateLayout: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField val content: Function2<*, *, *> = content

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as U.o_2
        if (((changedFlags as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
            composer.P()
        } else {
            val content = this.content
            val action = this.action
            // A null action always takes this branch, whatever alternateLayout holds.
            if (action == null) {
                val composerImpl = composer as U.s_2
                // Each branch pairs its own V key with s(false). Switching branches therefore also
                // changes the key passed to V, and every path closes what it opened.
                composerImpl.V(1850967489)
                P.b4_2.e(content as c0.c_2, composerImpl, 0)
                composerImpl.s(false)
            } else if (alternateLayout) {
                val composerImpl = composer as U.s_2
                composerImpl.V(1850969582)
                P.b4_2.c(content as c0.c_2, action, composerImpl, 0)
                composerImpl.s(false)
            } else {
                val composerImpl = composer as U.s_2
                composerImpl.V(1850971719)
                P.b4_2.d(content as c0.c_2, action, composerImpl, 0)
                composerImpl.s(false)
            }
        }
        return Unit
    }
}
