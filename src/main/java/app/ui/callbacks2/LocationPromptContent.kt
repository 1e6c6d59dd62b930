/*
 * Builds one of two text labels for a composable slot, chosen by kind: kind 0 the upper-cased
 * join-now label, any other kind the enable-location label in the primary text colour. Both attach
 * a StringSemanticsSetter built from the held context, so the description comes from a string
 * resource resolved through that context.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import P.G5_2
import android.content.Context
import com.welriro.welriro.android.app.R
import java.util.Locale
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

/** Join-now and enable-location labels with their content descriptions. */
class LocationPromptContent(
    val context: Context,
    val kind: Int,
) : kotlin.Function2<Any?, Any?, Any?> {
    /**
     * Both branches expect a Composer and a Number, check the same skip condition and return Unit;
     * any kind other than 0 takes the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                    val text = Ib.K_2.d0(composer, R.string.label_join_now_button_loyalty).uppercase(Locale.ROOT)
                    val style = AppTypography.buttonText
                    val lineHeight = AppTheme.current(composer).lineHeightMedium
                    val letterSpacing = AppTheme.current(composer).letterSpacingWide
                    // StringSemanticsSetter kind 0 uses the same label_join_now_button_loyalty
                    // resource as the visible text, so the description differs from it only in
                    // case.
                    G5_2.b(
                        text,
                        N0.l.b(Modifier, false, StringSemanticsSetter(context, 0)),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        letterSpacing,
                        null,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        1572864,
                        64380,
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Ib.K_2.d0(composer, R.string.label_enable_location)
                    val color = AppColors.textPrimary
                    // StringSemanticsSetter kind 4 falls to its else branch and sets
                    // label_location_accessibility_location_access_header, a different resource
                    // from the visible label_enable_location text.
                    G5_2.b(
                        text,
                        N0.l.b(Modifier, false, StringSemanticsSetter(context, 4)),
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131064,
                    )
                }
            }
        }
        return Unit
    }
}
