/*
 * Replays a CodeDigitField call with the captured label, the enabled and checked flags, a focus
 * requester and a keyboard controller. The focus requester held in style is passed as
 * innerTextField, and the controller in holder as focusRequester.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

class ScreenContentLambda(
    val label: String?,
    val enabled: Boolean,
    val checked: Boolean,
    val style: FocusRequester,
    val holder: androidx.compose.ui.platform.SoftwareKeyboardController,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // The stored flags get bit 1 set before updateChangedFlags, matching how
        // PaymentContentLambda rebuilds its changed value.
        CodeDigitField(
            fieldName = label,
            shouldEnable = enabled,
            vat = checked,
            innerTextField = style,
            focusRequester = holder,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
