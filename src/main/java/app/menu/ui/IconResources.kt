package app.menu.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.ComposeUtils

/**
 * Common supertype of the dynamic text sections (app.dynamictext): each section compares, hashes
 * and prints by its own texts.
 */
abstract class IconResources {
    /** Painters of the app's drawables, for the composables and for the lowered code. */
    companion object {

        /** The painter of the drawable [id], loaded in the composition that [composer] runs. */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
            ComposeUtils.painterResource(id, composer)

        @JvmStatic
        fun painterFor(iconId: Int, composer: Composer, changed: Int): Painter = painterResource(iconId, composer, changed)

        @JvmStatic
        fun painter(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed)

        /** The painter of the drawable [id]. */
        @Composable
        @JvmName("painterOf")
        fun painter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        /** The title [text] of a section of the checkout list. */
        @Composable
        fun B(text: String) {
            Text(text = text, color = AppColors.primary, style = AppTypography.sectionTitle)
        }

        @Composable
        fun iconPainter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        @Composable
        fun get(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
    }
}
