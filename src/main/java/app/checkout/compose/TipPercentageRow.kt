/*
 * Renders one tappable tip choice from a Triple. The second value is the label, the third is a
 * state holding the amount, and the first is used only by SelectTipAction. A tap runs a
 * SelectTipAction built from the selected-tip state, this option and updateTip. Below the label,
 * the formatted amount is shown unless the label is the "other" option.
 */
package app.checkout.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.checkout.actions.SelectTipAction
import app.dimens.AppTheme
import app.menu.ui.MoneyFormatter
import com.welriro.welriro.android.app.R

@Composable
fun TipPercentageRow(
    select: MutableState<Double>,
    percentage: Triple<Any?, String, MutableState<Double>>,
    updateTip: () -> Unit,
    textStyle: TextStyle,
    textColor: Color,
    color: Color
) {
    // Keyed on all three inputs, so the click action is rebuilt only when one of them changes, not
    // on every recomposition.
    val onClick = remember(select, percentage, updateTip) {
        SelectTipAction(select, percentage, updateTip)
    }
    Box(
        modifier = Modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column {
            Text(
                text = percentage.second,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = textColor,
                textAlign = TextAlign.Center,
                lineHeight = AppTheme.dimens.textLineHeight,
                style = textStyle
            )
            // The "other" option has no fixed amount to show
            if (percentage.second != stringResource(R.string.tip_percentage_other)) {
                // Matching is by the localized label text, so any option whose label equals the
                // "other" string shows no amount.
                Spacer(Modifier.height(AppTheme.dimens.itemSpacing))
                // The dollar sign is prepended here to whatever MoneyFormatter returns, and
                // reading the amount state recomposes this text when the amount changes.
                Text(
                    text = "$" + MoneyFormatter.format(percentage.third.value),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = color,
                    textAlign = TextAlign.Center,
                    lineHeight = AppTheme.dimens.textLineHeight,
                    style = textStyle
                )
            }
        }
    }
}
