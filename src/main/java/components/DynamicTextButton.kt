package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dimens.AppColors
import app.ui.compose7.ComposeHelpers

/**
 * The app's filled button and tag as the cart's sheets call them (in no file of the first commit):
 * a rounded button in [containerColor] that shows [content], and the row tag of [ComposeHelpers.TagChip].
 */
@Composable
fun DynamicTextButton(
    modifier: Modifier,
    isEnabled: Boolean,
    cornerRadius: Dp,
    containerColor: Color,
    contentColor: Color = AppColors.onPrimary,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Button(
        onClick, modifier, isEnabled, shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColor, contentColor = contentColor),
    ) { content() }
}

@Composable
fun TagChip(text: String, textColor: Color, rounded: Boolean, background: Color) =
    ComposeHelpers.TagChip(text, textColor, rounded, background)
