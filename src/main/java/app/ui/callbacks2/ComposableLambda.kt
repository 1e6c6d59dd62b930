/*
 * Composes one of four text blocks chosen by branch, and skips the whole body when the composer
 * allows it. The two payload fields change meaning per branch. primary holds a Modifier or a
 * String, and extra holds a Context, a focus state or a title, so each caller must pair them with
 * the right branch. Branches 0 and 1 attach accessibility descriptions through
 * SemanticsStringLambda2, using the same selector number as the branch.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import app.ui.callbacks2.AnyMutableState as MutableState
import app.ui.callbacks2.AnyState as State
import androidx.compose.ui.Modifier
import android.content.Context
import com.welriro.welriro.android.app.R
import components.FormComponents
import resources.ComposeStrings
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import java.util.Locale

class ComposableLambda(
    val branch: Int,
    val primary: Any?,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the title variant. Branch 3 falls to the else case, so primary must be a Modifier and
     * the title is upper-cased.
     */
    constructor(modifier: Modifier, title: String) : this(
        branch = 3,
        primary = modifier,
        extra = title,
    )

    /**
     * Mask example: changed 2 or 6 gives 2 after and 0xb, so the skip check applies. Changed 4
     * gives 0, and the body always runs.
     */
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // Skips the body when recomposition can be skipped.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (branch) {
            0 -> {
                val text = ComposeStrings.stringFor(composer, R.string.add_payment_member_button_text)
                val style = AppTypography.buttonLabel
                val lineHeight = AppDimens.current(composer).bodyLineHeight
                val letterSpacing = AppDimens.current(composer).bodyLetterSpacing
                val description = SemanticsStringLambda2(extra as Context, 0)
                P.G5_2.b(
                    text, N0.l.b(primary as Modifier, false, description), 0L, 0L, null, null, null, letterSpacing,
                    null, null, lineHeight, 0, false, 0, 0, null, style, composer, 0, 1572864, 64380,
                )
            }
            // Here primary is the message text and extra the Context. The text is indented by the
            // theme's start padding and uses the error color.
            1 -> {
                val modifier = N0.l.b(
                    androidx.compose.foundation.layout.f_2.j(Modifier, AppDimens.current(composer).startPadding, 0.0f, 0.0f, 0.0f, 14),
                    false,
                    SemanticsStringLambda2(extra as Context, 1),
                )
                val style = AppTypography.headerLabel
                val color = AppColors.error
                P.G5_2.b(
                    primary as String, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 384, 1572864, 65528,
                )
            }
            2 -> {
                val label = ComposeStrings.stringFor(composer, R.string.label_phone_number_register)
                val focusedState: State = extra as MutableState
                val isFocused = focusedState.value as Boolean
                val value = primary as String
                // The hint style is used only while unfocused with an empty value. For example,
                // unfocused with "" gives hintLabel, while unfocused with "555", or any focused
                // state, gives floatingLabel.
                val style = if (!isFocused && value.length <= 0) AppTypography.hintLabel else AppTypography.floatingLabel
                P.G5_2.b(
                    label, null, FormComponents.labelColor(focusedState.value as Boolean, value, composer), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                )
            }
            else -> {
                // Locale.ROOT keeps upper-casing independent of the device language, so letters
                // such as i convert the same on every device.
                val title = (extra as String).uppercase(Locale.ROOT)
                val style = AppTypography.headerLabel
                val lineHeight = AppDimens.current(composer).bodyLineHeight
                P.G5_2.b(
                    title, primary as Modifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                    style, composer, 0, 1572864, 64508,
                )
            }
        }
        return Unit
    }
}
