/*
 * Draws the top bar as a surface sized to the theme's topBarHeight, filled with the supplied
 * background colour and raised by topBarElevation. Its inner content is a composable lambda built
 * from ComposeScreenHelpers with the colours, back callback and context. Everything drawn inside
 * the bar comes from that lambda.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.location.compose.ScaffoldComposable
import app.runtime.LambdaFactory
import app.dimens.AppTheme
import app.ui.compose4.ComposeScreenHelpers
import com.welriro.welriro.android.app.ui.location.models.AddressTopBarColors

internal class AddressTopBarContainer(
    private val colors: AddressTopBarColors,
    private val onBack: () -> Unit,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val topBarBgColor = colors.topBarBgColor
            // Theme dimensions are read through the composer, so they follow the current AppTheme.
            val elevation = AppTheme.dimens(composer).topBarElevation
            ScaffoldComposable.surface(
                g_2.d(Modifier, AppTheme.dimens(composer).topBarHeight),
                topBarBgColor,
                0L,
                elevation,
                null,
                LambdaFactory.composable(1113679511, composer, ComposeScreenHelpers(colors, onBack, context, 1)),
                composer,
                196608,
                20
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
