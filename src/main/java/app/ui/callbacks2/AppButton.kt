package app.ui.callbacks2

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dimens.AppColors

/**
 * The app's button (written from its call in DialogButtonsContent, the details' cancel and confirm bar): [content] on
 * [backgroundColor], framed in [borderColor] when one is given, [onClick] while [enabled].
 */
@Composable
internal fun AppButton(
    modifier: Modifier,
    enabled: Boolean,
    elevation: Dp,
    backgroundColor: Color = AppColors.primary,
    borderColor: Color? = null,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled,
        elevation = ButtonDefaults.elevation(elevation, elevation, elevation),
        border = borderColor?.let { BorderStroke(1.dp(), it) },
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = if (borderColor != null) Color.Black else Color.White),
    ) { content() }
}

private fun Int.dp() = Dp(toFloat())
