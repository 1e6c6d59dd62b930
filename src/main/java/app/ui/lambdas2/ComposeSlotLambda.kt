/*
 * invoke casts the four captured arguments to the types of the composable chosen by kind and
 * forwards the composer with its recompose flags; kinds other than 0 and 1 share the last branch.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.compose4.Divider
import app.ui.content.ContentBlock
import app.ui.content.ContentItem
import app.ui.callbacks.ComposeUiUtils
import app.ui.runtime.RecomposeFlags
import app.ui.screen.ScreenState
import app.ui.style.StyleSpec
import menu.MenuItemContent
import rewards.AppliedRewards

/** Re-runs one of three composables with the captured arguments on recomposition. */
class ComposeSlotLambda(
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // owner and arg1 must be the types the chosen branch casts to, or invoke throws
        // ClassCastException.
        when (kind) {
            0 -> {
                // Sets the lowest bit of the captured flags before RecomposeFlags.update: flags 4
                // become 5, and flags 5 stay 5.
                val nextFlags = RecomposeFlags.update(flags or 1)
                val fn = arg2 as Function1<Any?, Unit>
                val fn2 = arg3 as Function0<Unit>
                Divider.Content(
                    owner as MenuItemContent,
                    arg1 as AppliedRewards,
                    fn,
                    fn2,
                    composer,
                    nextFlags
                )
            }

            // Kind 1 mirrors kind 0, using a content block and screen state in place of menu item
            // content and applied rewards.
            1 -> {
                val nextFlags = RecomposeFlags.update(flags or 1)
                val fn = arg2 as Function1<Any?, Unit>
                val fn2 = arg3 as Function0<Unit>
                ComposeUiUtils.Section(
                    owner as ContentBlock,
                    arg1 as ScreenState,
                    fn,
                    fn2,
                    composer,
                    nextFlags
                )
            }

            else -> {
                val nextFlags = RecomposeFlags.update(flags or 1)
                kotlin.jvm.internal.D_2.W(
                    owner as ContentItem,
                    arg1 as Modifier,
                    arg2 as StyleSpec,
                    arg3 as State<*>,
                    composer,
                    nextFlags
                )
            }
        }
    }
}
