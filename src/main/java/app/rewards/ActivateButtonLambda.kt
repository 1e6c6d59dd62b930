/*
 * Emits a centered activate label as a composable lambda that takes a composer and changed flags.
 * Callers share a single INSTANCE built with arity 2.
 */
package app.rewards

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppTypography
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda

class ActivateButtonLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // The group is skipped only when the masked flags equal 2 and the composer allows
        // skipping. Otherwise the string resource is looked up and drawn in the primary color with
        // the button typography.
        if ((p2 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = UiHelpers.getStringResource(composer, R.string.activate)
            val style = AppTypography.button
            Text(
                label, null, AppColors.primary, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                0, 0, null, style, composer, 384, 1572864, 65018
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ActivateButtonLambda(2)
    }
}
