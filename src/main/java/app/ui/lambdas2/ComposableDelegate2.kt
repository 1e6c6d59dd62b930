/*
 * Forwards a composer call to one of five composable functions chosen by actionId, casting the
 * captured content and callback to each target's parameter types. Ids 0 to 3 have their own cases,
 * and every other id uses the last one. Only the captured changedBits feed the recomputed flags;
 * the changed argument passed to invoke plays no part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import runtime.inComposition

class ComposableDelegate2(
    private val content: Any?,
    private val changedBits: Int,
    private val actionId: Int,
    private val callback: Any?
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (actionId) {
            0 -> {
                // The captured bits always have their lowest bit set before they are passed on;
                // each case does the same, but case 1, run through inComposition, hands them to no call.
                val flags = updateChangedFlags(changedBits or 1)
                IconResources.menuOption(content as Function1<*, *>, callback as MenuOptionUiModel, composer, flags)
            }

            1 -> {
                val flags = updateChangedFlags(changedBits or 1)
                inComposition(composer) { ProvideAndroidCompositionLocals(content as H0.G_2, callback as @Composable () -> Unit) }
            }

            2 -> {
                val flags = updateChangedFlags(changedBits or 1)
                // The callback must be a ComposableLambda as well as a two-argument function, or
                // this cast throws.
                val lambda = callback as Function2<*, *, *> as ComposableLambda
                K.r0_2.a(content as O.Y_2, lambda, composer, flags)
            }

            3 -> {
                val flags = updateChangedFlags(changedBits or 1)
                ContextUtils.labeledAction(content as String, callback as Function0<*>, composer, flags)
            }

            else -> {
                val flags = updateChangedFlags(changedBits or 1)
                // In this fallback, both content and callback must be strings.
                ld.a_2.n(content as String, callback as String, composer, flags)
            }
        }
    }
}
