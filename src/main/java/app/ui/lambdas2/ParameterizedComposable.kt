/*
 * Calls one of two composables again with the four captured arguments, acting as a restart
 * callback. Branch 0 calls ScreenScaffold with navigation and pop actions, a submit callback and
 * the dynamic texts; every other branch passes two strings, a controller and a form-click function
 * to D_2.d. Each branch casts the arguments itself, so a branch paired with the wrong argument
 * types throws ClassCastException.
 */
package app.ui.lambdas2

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.callbacks.ActionCallback
import app.ui.callbacks.ActionController
import app.dynamictext.AllDynamicTexts
import java.io.Serializable

// Recomposition callback that calls one of two composables again with its captured arguments
class ParameterizedComposable(
    private val firstArg: Serializable,
    private val secondArg: Serializable,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val changedBits: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                // Bit 0 is set on the captured changedBits before updateChangedFlags; the incoming
                // changed value is not used, so the flags depend only on values captured at
                // construction.
                val flags = updateChangedFlags(changedBits or 1)
                ScreenScaffold(
                    navigate = firstArg as JoinNavigateAction,
                    popBackTo = secondArg as JoinPopBackAction,
                    onSubmitClick = thirdArg as ActionCallback,
                    actions = fourthArg as AllDynamicTexts,
                    composer = composer,
                    changed = flags
                )
            }
            else -> {
                val flags = updateChangedFlags(changedBits or 1)
                val controller = thirdArg as ActionController
                val onFormClick = fourthArg as (Any?) -> Any?
                kotlin.jvm.internal.D_2.d(
                    firstArg as String,
                    secondArg as String,
                    controller,
                    onFormClick,
                    composer,
                    flags
                )
            }
        }
    }
}
