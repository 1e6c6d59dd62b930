/*
 * Shows the empty-cart state as a horizontally centered column. From top to bottom it holds a gap,
 * an illustration with a spoken description, a second gap and a centered message.
 */
package app.cart2

import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welriro.welriro.android.app.R

/**
 * Empty Cart Message
 */
@Composable
internal fun EmptyCartContent(paddingValues: PaddingValues) {
    // Padding is applied before fillMaxWidth, so the children fill the full width minus the start
    // and end padding.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(AppTheme.colors.emptyCartTopSpacing))

        // contentDescription gives screen readers a label for the illustration, which would
        // otherwise be skipped.
        Image(
            painter = painterResource(R.drawable.ic_empty_cart),
            contentDescription = stringResource(R.string.label_cart_accessibility_empty_cart)
        )

        Spacer(modifier = Modifier.height(AppTheme.colors.emptyCartMessageSpacing))

        // textAlign centers each line within the text's own width, while the column's alignment
        // centers the text block itself.
        Text(
            text = stringResource(R.string.cart_empty_message),
            color = AppColors.secondary,
            textAlign = TextAlign.Center,
            style = AppTypography.body
        )
    }
}
