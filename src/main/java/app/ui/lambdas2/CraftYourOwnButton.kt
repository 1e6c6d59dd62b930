/*
 * Draws the centered label for the craft-your-own button, using the theme's button text size,
 * letter spacing and typography.
 */
package app.ui.lambdas2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda

public object CraftYourOwnButton : Lambda<Unit>(2), @Composable () -> Unit {

    @Composable
    public override fun invoke() {
        // The resource string is read through the current composer and then uppercased, so every
        // translation is shown in capitals.
        val label = runtime.ComposeUtils.stringResource(R.string.label_craft_your_own_btn, currentComposer)
        Text(
            text = label.uppercase(),
            fontSize = AppTheme.dimens.buttonTextSize,
            letterSpacing = AppTheme.dimens.buttonLetterSpacing,
            textAlign = TextAlign.Center,
            style = AppTypography.buttonText,
        )
    }
}
