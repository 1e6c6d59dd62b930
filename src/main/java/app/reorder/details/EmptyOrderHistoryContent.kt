/*
 * Draws the empty order history state: an illustration, a spacer, then a centered uppercase
 * message, stacked in a horizontally centered column inside a box that fills the screen. One
 * string resource supplies both the image's accessibility description and the visible text.
 * Changing that resource changes what screen readers announce as well as what is shown.
 */
package app.reorder.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

@Composable
internal fun EmptyOrderHistoryContent() {
    val painter: Painter = painterResource(id = R.drawable.bg_empty_orders_state)
    // Kept in its resource casing for the content description. The visible text below reads the
    // same resource again and uppercases it.
    val emptyState = stringResource(R.string.label_empty_order_history)
    Box(modifier = Modifier.fillMaxSize()) {
        // The box fills the screen, but the column fills only the width and uses the box's default
        // top-start alignment, so the content sits at the top rather than the vertical center.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painter, contentDescription = emptyState)
            Spacer(modifier = Modifier.height(AppTheme.dimensions().emptyStateSpacing))
            Text(
                text = stringResource(R.string.label_empty_order_history).uppercase(),
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimensions().horizontalPadding
                ),
                color = AppColors.emptyStateText,
                textAlign = TextAlign.Center,
                style = AppTypography.emptyStateTitle,
            )
        }
    }
}
