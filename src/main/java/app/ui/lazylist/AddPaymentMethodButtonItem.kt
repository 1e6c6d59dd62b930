/*
 * Lazy-list item that shows centred text from the label_add_payment_method_cta resource across the
 * full width in the accent colour. Because clickable comes before padding, the padded area reacts
 * to taps as well as the text.
 */
package app.ui.lazylist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

class AddPaymentMethodButtonItem(val onClick: () -> Unit) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(lazyListItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Draws unless changed masked with 0b1010001 equals 0b10000 while the composer is
        // skipping: changed 16 gives 16 and can skip, while changed 17 gives 17 and is drawn.
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
            runtime.inComposition(composer) { Text(
                    text = UiHelpers.getStringResource(R.string.label_add_payment_method_cta),
                    modifier = Modifier
                            .clickable(onClick = onClick)
                            .padding(vertical = AppDimens.current(composer).addPaymentVerticalPadding)
                            .fillMaxWidth(1F),
                    color = AppColors.accent,
                    textAlign = TextAlign.Center,
                    style = AppTypography.labelMedium
            ) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
