/*
 * Supplies the label for one of two input fields as a composable callback, with mode choosing
 * which. mode 0 shows the tip amount label in the fixed ThemeColors.w. Any other mode shows the
 * last name label, with its color derived by Y5.l.x from the state and text. In both modes the
 * style is ThemeTypography.p only when the state holds false and text is empty, and
 * ThemeTypography.x otherwise.
 */
package app.checkout.compose

import P.G5_2
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.State as p1_2
import androidx.compose.runtime.Composer as s_2
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda

class LabelTextLambda(val text: String, state: m0_2<*>, val mode: Int) : Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    /**
     * The state must hold a Boolean, and for any mode other than 0 it must be a MutableState, or
     * the casts in invoke throw.
     */
    val state: p1_2<*> = state

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as o_2
        when (mode) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of p2, and only a result of exactly 2 allows
                // skipping. Example: p2 = 6 gives 2 and skips if the composer is skipping; p2 = 3
                // gives 3 and always draws.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val label = Ib.K_2.d0(composer, R.string.tip_amount)
                    // Example: state false with text "" gives p; state false with text "5", or
                    // state true, gives x.
                    val style = if (!(state.value as Boolean) && text.length <= 0) Z6.ThemeTypography.p else Z6.ThemeTypography.x
                    G5_2.b(
                        label, null, Z6.ThemeColors.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 65530
                    )
                }
            }
            else -> {
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val label = Ib.K_2.d0(composer, R.string.label_last_name_register)
                    val mutableState = state as m0_2<*>
                    val hasError = mutableState.value as Boolean
                    val style = if (!hasError && text.length <= 0) Z6.ThemeTypography.p else Z6.ThemeTypography.x
                    G5_2.b(
                        label, null, Y5.l.x(mutableState.value as Boolean, text, composer), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                }
            }
        }
        return Unit
    }
}
