/*
 * A composable tooltip body that receives an object, a string and flags. It wraps the string in an
 * AnnotatedString and shows a TooltipText with a dismiss action remembered for the captured state.
 */
package app.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import app.callbacks.StateAction
import app.tooltip.TooltipText
import kotlin.jvm.internal.Lambda

class TooltipContentLambda(
    @JvmField val state: State<*>
) : Lambda<Unit>(4), Function4<Any, String, Composer, Int, Unit> {
    override fun invoke(p1: Any, p2: String, p3: Composer, p4: Int) {
        val composer = p3
        // When the caller left the string's changed bits unset, they are filled from
        // composer.changed(p2): 32 if the string changed, 16 if not. For example, p4 = 0 with an
        // equal string gives 16.
        val dirty = if ((p4 and 0x70) == 0) p4 or (if (composer.changed(p2)) 32 else 16) else p4
        // The group is skipped only when the dirty value masked with 0x2d1 equals 144 and the
        // composer allows skipping.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val builder = AnnotatedString.Builder()
            builder.append(p2)
            val annotatedString = builder.toAnnotatedString()
            composer.startReplaceGroup(-593302449)
            // The StateAction is remembered without a key. It is created once, on the first
            // composition, and reused afterward.
            var dismissAction = composer.rememberedValue()
            if (dismissAction == Composer.Empty) {
                dismissAction = StateAction(state, 1)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            composer.endReplaceGroup()
            TooltipText(annotatedString, false, null, onDismiss, composer, 3072)
        }
    }
}
