package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

/**
 * A notice on a light warning background (in no file of the first commit; written from its calls in
 * the rewards QR screen): the optional [icon] before the [message].
 */
@Composable
fun InfoBanner(modifier: Modifier = Modifier, message: String, icon: Painter? = null) {
    Row(
        modifier.fillMaxWidth()
            .background(AppColors.warningBackground, RoundedCornerShape(AppTheme.dimens.cardCornerRadius))
            .padding(AppTheme.dimens.smallPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) Image(icon, null, Modifier.padding(end = AppTheme.dimens.smallPadding))
        Text(message, style = AppTypography.body, color = AppColors.textPrimary)
    }
}
