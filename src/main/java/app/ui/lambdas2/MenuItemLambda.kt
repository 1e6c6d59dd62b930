/*
 * Handles three callbacks chosen by kind, and context holds a different object for each. Kind 0
 * takes the selected items, a MenuProduct and a completion callback, and launches
 * ViewModelLaunchBlock in the item ViewModel's scope. Kind 1 draws the uppercased join-now label.
 * Any other kind draws a snackbar from SnackbarData with content and action slots.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.common.SnackbarActionLambda
import app.ui.join.JoinNowSemantics
import app.ui.menu.product.MenuProduct
import app.ui.menu.viewmodel.ViewModelLaunchBlock
import app.ui.snackbar.SnackbarContentLambda
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppThemeDimens as Dimens
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import java.util.Locale
import kotlinx.coroutines.launch

internal class MenuItemLambda(
    private val context: Any,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs context to be a MenuItemContentFragment. The work runs in
                // viewModelScope, so it is cancelled when that ViewModel is cleared.
                val selectedItems = p1 as List<*>
                val product = p2 as MenuProduct
                val onComplete = p3 as () -> Unit
                val viewModel = MenuItemContentFragment.loadItemViewModel(context as MenuItemContentFragment)
                viewModel.viewModelScope.launch(block = ViewModelLaunchBlock(viewModel, onComplete, product, selectedItems, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // In kind 1, p2 and p3 carry the composer and the flags, and p1 is unused. For
                // example, flags 16 or 48 may skip, but 17 never does.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Locale.ROOT keeps the uppercase label independent of the device locale.
                    val label = Ib.K_2.d0(composer, R.string.label_join_now).uppercase(Locale.ROOT)
                    val style = AppTypography.joinNowStyle
                    // Here context must be a Context. It goes to JoinNowSemantics on a modifier
                    // that adds joinNowTopPadding above the text.
                    P.G5_2.b(
                        label,
                        N0.l.b(
                            androidx.compose.foundation.layout.f_2.j(
                                Modifier, 0.0f, Dimens.current(composer).joinNowTopPadding, 0.0f, 0.0f, 13
                            ),
                            false,
                            JoinNowSemantics(context as Context, 0)
                        ),
                        0L, 0L, null, null, null, 0L, null, null,
                        Dimens.current(composer).joinNowLineHeight, 0, false, 0, 0, null, style, composer, 0, 0, 64508
                    )
                }
            }

            else -> {
                val data = p1 as androidx.compose.material.SnackbarData
                val composer = p2 as Composer
                // For the remaining kinds, context must be a () -> Unit, which is handed to the
                // snackbar content.
                val onAction = context as () -> Unit
                val modifier = androidx.compose.foundation.layout.g_2.d(Modifier, Dimens.current(composer).snackbarHeight)
                val background = AppColors.highlightColor
                val content = AppColors.onHighlightColor
                val shape = J.g_2.a(Dimens.current(composer).compactSpacing)
                // The content and action slots are wrapped in composableLambda with fixed keys,
                // and both are built from the same SnackbarData.
                P.b4_2.a(
                    modifier,
                    composableLambda(composer, -397031600, true, SnackbarContentLambda(3, data, onAction)),
                    false,
                    shape,
                    background,
                    content,
                    0,
                    composableLambda(composer, -1390541482, true, SnackbarActionLambda(data, 10)),
                    composer,
                    14377008,
                    4
                )
            }
        }
    }
}
