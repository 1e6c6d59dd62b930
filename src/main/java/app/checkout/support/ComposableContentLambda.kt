/*
 * Supplies three composable bodies chosen by kind, each taking the composer as its second
 * argument. They are a remembered modifier wrapping a captured callback, a rewards challenges
 * header with an icon and a title, and a tab indicator placed under the pager's current page.
 * Replace groups keep each remembered slot at a stable position, so recomposition reads it back.
 */
package app.checkout.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import P.G5_2
import P.I4_2
import P.L4_2
import com.welriro.welriro.android.app.R
import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Lambda
import rewards.ChallengesHeader
import theme.Colors
import app.dimens.AppThemeDimens as Dimens
import theme.TextStyles
import androidx.compose.foundation.focusable

class ComposableContentLambda(private val captured: Any?, private val kind: Int) : Lambda<Any?>(3), kotlin.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = second as Composer
                val impl = composer as Composer
                // startReplaceGroup must be matched by endReplaceGroup before returning; the
                // CallbackModifier is rebuilt only when the callback instance changed or the slot
                // is still empty on first composition, otherwise the same modifier object is
                // reused.
                impl.startReplaceGroup(-1608161351)
                val callback = captured as Function1<*, *>
                val callbackChanged = impl.changed(callback)
                var slot = impl.rememberedValue()
                if (callbackChanged || slot === Composer.Empty) {
                    slot = CallbackModifier(callback)
                    impl.updateRememberedValue(slot)
                }
                val modifier = slot as CallbackModifier
                impl.endReplaceGroup()
                return modifier
            }
            1 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val icon = u6.l.n0(R.drawable.ic_rewards_challenges, composer, 0)
                    val header = captured as ChallengesHeader
                    val title = header.title
                    val modifier = Modifier
                    // The icon's height and the title's top padding, width and height all come
                    // from Dimens.current, so the header follows the current theme dimensions.
                    Y5.c_2.u(
                        icon, title,
                        androidx.compose.foundation.layout.g_2.a(
                            modifier, Float.NaN,
                            Dimens.current(composer).iconHeight
                        ).focusable(), null, null, 0.0f, null, composer, 8, 120
                    )
                    val color = Colors.titleColor
                    val style = TextStyles.title
                    val titleModifier = androidx.compose.foundation.layout.g_2.p(
                        androidx.compose.foundation.layout.f_2.j(
                            modifier,
                            0.0f, Dimens.current(composer).titleTopPadding, 0.0f, 0.0f, 13
                        ), Dimens.current(composer).titleWidth, Dimens.current(composer).titleHeight
                    )
                    val textAlign = a1.i_2(3)
                    G5_2.b(
                        header.title, titleModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 2, 0, null, style, composer, 384, 1575936, 56824
                    )
                }
                return kotlin.Unit
            }
            else -> {
                val tabPositions = first as List<*>
                val composer = second as Composer
                val defaults = L4_2.a
                // The indicator follows the tab at PagerState.currentPage; a currentPage outside
                // tabPositions throws IndexOutOfBoundsException.
                val indicatorModifier = L4_2.c(tabPositions[(captured as PagerState).currentPage] as I4_2)
                val color = Colors.indicatorColor
                defaults.b(indicatorModifier, Dimens.current(composer).indicatorHeight, color, composer, 384, 0)
                return kotlin.Unit
            }
        }
    }
}
