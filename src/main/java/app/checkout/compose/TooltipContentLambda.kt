/*
 * Tooltip content that turns the given text into an annotated string and shows it through
 * AppUtils.renderSnackBarWithDefaults. The snackbar gets an action built from the captured Boolean
 * state, and that action is remembered once in the composition.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.buildAnnotatedString
import app.checkout.support.TooltipScope
import app.welriro.functions.UiActionLambda
import app.util2.AppUtils

class TooltipContentLambda(
    private val state: MutableState<Boolean>,
) : Function4<TooltipScope, String, Composer, Int, Unit> {

    override fun invoke(p1: TooltipScope, p2: String, p3: Composer, p4: Int) {
        var changed = p4
        // If bits 4 to 6 say nothing about the text, the composer is asked and adds 32 if the text
        // changed or 16 if not. For example, p4 = 128 with unchanged text gives 144, which passes
        // the skip test below, while p4 = 0 gives 16 and recomposes.
        if ((changed and 0x70) == 0) {
            changed = changed or if (p3.changed(p2)) 32 else 16
        }
        // Skips recomposition when the text has not changed.
        if ((changed and 0x2d1) == 144 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val annotated = buildAnnotatedString { append(p2) }
            p3.startReplaceableGroup(-1538936174)
            var action = p3.rememberedValue()
            // Built only when the slot is empty, so later compositions reuse the first action.
            if (action === Composer.Empty) {
                action = UiActionLambda(state, 6)
                p3.updateRememberedValue(action)
            }
            p3.endReplaceableGroup()
            AppUtils.renderSnackBarWithDefaults(annotated, false, null, action as Function0<*>, p3, 3072, 6)
        }
    }
}
