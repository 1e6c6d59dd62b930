/*
 * Draws centred text from the switch_to_standard_order_text resource as a composable lambda. Its
 * colour depends on isStandardOrder, and its size, letter spacing and line height come from the
 * current theme dimensions.
 */
package app.ui.choptdrop

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

class StandardOrderSwitchContent(val isStandardOrder: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0b1011 equals 2 and the composer allows skipping:
        // changed 2 gives 2 and may skip, while changed 3 gives 3 and always redraws.
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = UiHelpers.getStringResource(composer, R.string.switch_to_standard_order_text)
            val textStyle = AppTypography.bodyMedium
            // Secondary colour when isStandardOrder is true, primary otherwise.
            val textColor = if (isStandardOrder) AppColors.secondary else AppColors.primary

            runtime.inComposition(composer) { Text(
                    text = text,
                    color = textColor,
                    fontSize = AppDimens.current(composer).switchOrderTextSize,
                    letterSpacing = AppDimens.current(composer).switchOrderLetterSpacing,
                    textAlign = TextAlign.Center,
                    lineHeight = AppDimens.current(composer).switchOrderLineHeight,
                    style = textStyle
            ) }
        }
    }
}
