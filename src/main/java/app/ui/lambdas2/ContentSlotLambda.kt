/*
 * Supplies five composable content slots through one two-argument lambda, choosing the slot by
 * kind and casting the two stored values to what it needs. Each branch first reads the changed
 * bits from p2 and skips its group when the composer allows. Otherwise kind 0 emits
 * dressingButtonContent with second as the click action, kind 1 draws a styled label, kind 2
 * provides content, kind 3 invokes a list-driven composable, and any other kind wraps a
 * ComposeView for InitialVehicleFragment.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.ComposeView
import menu.ContentAddType
import P.a
import app.ui.components.FieldLabelColors
import app.ui.rows.MenuItemRowHelpers
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.InitialVehicleFragment
import kotlin.jvm.internal.Lambda

class ContentSlotLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when the masked bits equal 2 and composer.skipping is true: changed 2
                // or 6 masks to 2 and may skip, while 3 masks to 3 and always composes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val type = first as ContentAddType
                    // Any other ContentAddType emits nothing in this slot even on the non-skipping
                    // path.
                    if (type == ContentAddType.DRESSING || type == ContentAddType.EDIT_DRESSING || type == ContentAddType.EXTRA_DRESSING) {
                        P.V1_2.a(
                            second as () -> Unit,
                            null,
                            false,
                            null,
                            MenuFilterKeys.dressingButtonContent,
                            composer,
                            24576,
                            14
                        )
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Ib.K_2.d0(composer, R.string.color)
                    val state = second as MutableState<*>
                    val focused = state.value as Boolean
                    val value = first as String
                    // The empty style applies only when the state holds false and the text is
                    // empty; a true state or any character switches to the filled style.
                    val style = if (!focused && value.length <= 0) AppTypography.emptyLabelStyle else AppTypography.filledLabelStyle
                    val fontFamily = AppTypography.fontFamily
                    val lineHeight = AppDimens.current(composer).labelLineHeight
                    P.G5_2.b(
                        text,
                        null,
                        FieldLabelColors.labelColor(state.value as Boolean, value, composer),
                        0L,
                        null,
                        null,
                        fontFamily,
                        0L,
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
                        1572864,
                        0,
                        64442
                    )
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Kinds 2 and 3 keep only the low two bits, so changed 6 masks to 2 here and can
                // skip.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MenuItemRowHelpers.provideContent(
                        P.B3_2.a.a(first as P.Q1_2),
                        second as Function2<*, *, *>,
                        composer,
                        8
                    )
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as List<*>, composer, 0)
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content lambda is made through composableLambda under a fixed key with
                    // tracking on, wrapping second in ComposeViewContent with kind 4 before the
                    // fragment wraps it.
                    val content = composableLambda(composer, 1918111324, true, ComposeViewContent(second as ComposeView, 4))
                    (first as InitialVehicleFragment).wrapContent(content, composer, 6)
                }
            }
        }
        return Unit
    }
}
