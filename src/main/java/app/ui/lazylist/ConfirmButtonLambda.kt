/*
 * Single shared lambda that draws the confirm label: the string resource in upper case, in the
 * primary colour and labelLarge style, centred, with the theme's button letter spacing.
 */
package app.ui.lazylist

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import java.util.Locale

object ConfirmButtonLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The masked value 2 with a skipping composer jumps to the group end; any other value
        // redraws.
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            val text = UiHelpers.getStringResource(composer, R.string.label_confirm_button).uppercase(Locale.ROOT)
            val textStyle = AppTypography.labelLarge
            val textColor = AppColors.primary

            runtime.inComposition(composer) { Text(
                    text = text,
                    color = textColor,
                    letterSpacing = AppDimens.current(composer).buttonLetterSpacing,
                    textAlign = TextAlign.Center,
                    style = textStyle
            ) }
        }
    }
}
