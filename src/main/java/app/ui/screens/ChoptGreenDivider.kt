/*
 * Draws a surface with no modifier, tinted with the chopt_green colour resource and with zero
 * elevation. Its content is AddressScreenLambdas.greenSurfaceContent. When nothing changed and the
 * composer can skip, it jumps to the group end instead. Shared through INSTANCE.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.location.compose.ScaffoldComposable
import app.resources.ColorResources
import com.welriro.welriro.android.app.R

internal class ChoptGreenDivider() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            ScaffoldComposable.surface(
                null,
                ColorResources.color(composer, R.color.chopt_green),
                0L,
                0.0f,
                null,
                AddressScreenLambdas.greenSurfaceContent,
                composer,
                196608,
                29
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE: ChoptGreenDivider = ChoptGreenDivider()
    }
}
