/*
 * Composable text lambda that shows either the summary section title or the place-order label
 * followed by an amount, chosen by option. In the title branch savedInstanceState selects the
 * title string, and in the button branch it is the amount that gets appended. Both branches run
 * the skip test and otherwise emit a single TextComposable.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import app.ui.helpers.UiHelpers
import app.location.compose.TextComposable
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.text.TextAlignment
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography as AppTextStyles
import app.ui.modifier.EmptyModifier
import com.welriro.welriro.android.app.R

class SummaryTitleContent(val savedInstanceState: String, val option: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?): Unit {
        when (option) {
            0 -> {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title: String
                    // Only the exact string "6" selects your_craft_summary, and every other value
                    // uses title_summary. Each branch reads its string in its own replace group
                    // with a distinct key, so switching branches replaces the group instead of
                    // reusing the other one's slot.
                    if (savedInstanceState == "6") {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(960729569)
                        title = UiHelpers.getStringResource(composerImpl, R.string.your_craft_summary).uppercase()
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(960732737)
                        title = UiHelpers.getStringResource(composerImpl, R.string.title_summary).uppercase()
                        composerImpl.end(false)
                    }
                    val style = AppTextStyles.sectionTitle
                    val color = AppColors.textPrimary
                    TextComposable(
                        title,
                        f_2.j(
                            g_2.c(EmptyModifier.INSTANCE, 1.0f),
                            0.0f, 0.0f, AppDimens.current(composer).titleEndPadding, 0.0f, 11
                        ),
                        color, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 384, 1572864, 65016
                    )
                }
            }
            else -> {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonLabel = UiHelpers.getStringResource(composer, R.string.button_text_place_order).uppercase()
                    // For example, a label of "ORDER" with savedInstanceState "12.50" gives "ORDER
                    // •  $12.50". The amount is appended as given, without any formatting.
                    val orderText = buttonLabel + "  •  \$" + savedInstanceState
                    val style = AppTextStyles.buttonLabel
                    val color = AppColors.textPrimary
                    // Font size, letter spacing and line height are read from the current
                    // AppDimens and passed explicitly alongside the buttonLabel style.
                    val fontSize = AppDimens.current(composer).buttonFontSize
                    val letterSpacing = AppDimens.current(composer).buttonLetterSpacing
                    val lineHeight = AppDimens.current(composer).buttonLineHeight
                    TextComposable(
                        orderText, null, color, fontSize, null, null, null, letterSpacing, null,
                        TextAlignment(3), lineHeight, 2, false, 1, 0, null, style, composer, 384, 1575984, 53618
                    )
                }
            }
        }
    }
}
