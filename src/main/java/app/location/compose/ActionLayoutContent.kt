/*
 * Composable body that either skips or runs exactly one of three calls on P.b4_2, each inside its
 * own replace group with a distinct key. It calls e with just the content when action is null, c
 * with content and action when alternateLayout is true, and d with both otherwise. Separate group
 * keys keep each branch's remembered state apart, so switching branch replaces the old group.
 */
package app.location.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

// Picks one of three layouts depending on whether an action is present and on the layout flag
class ActionLayoutContent(
    @JvmField val action: Function2<*, *, *>?,
    content: ComposableLambda,
    @JvmField val alternateLayout: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Stored as a Function2, but the constructor accepts only a ComposableLambda, so the casts
     * back below cannot fail.
     */
    @JvmField val content: Function2<*, *, *> = content

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        // Skips only when the low two bits of changedFlags are 2 and the composer is skipping;
        // e.g. flags 6 gives 2 and may skip, while flags 5 gives 1 and always runs.
        if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = this.content
            val action = this.action
            if (action == null) {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1850967489)
                P.b4_2.e(content as ComposableLambda, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else if (alternateLayout) {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1850969582)
                P.b4_2.c(content as ComposableLambda, action, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1850971719)
                P.b4_2.d(content as ComposableLambda, action, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        }
        return Unit
    }
}
