package app.checkout.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.inComposition

/**
 * One digit box of the phone verification code (the checkout's ScreenContentLambda restart, in no file; written
 * from that call): the digit [fieldName] typed so far, framed in the primary colour when [vat] (the box being
 * filled) and dimmed when not [shouldEnable]; the box takes focus through [innerTextField].
 */
@Suppress("UNUSED_PARAMETER")
fun CodeDigitField(
    fieldName: String?, shouldEnable: Boolean, vat: Boolean, innerTextField: FocusRequester,
    focusRequester: SoftwareKeyboardController, composer: Composer, changed: Int,
) = inComposition(composer) {
    Box(
        Modifier.size(40.dp).focusRequester(innerTextField).border(1.dp, if (vat) AppColors.primary else AppColors.textPrimary),
        contentAlignment = Alignment.Center,
    ) {
        Text(fieldName.orEmpty(), style = AppTypography.title, color = if (shouldEnable) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.5f))
    }
}
