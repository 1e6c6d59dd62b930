/*
 * Dispatches on kind to one of several behaviors for the menu and cart screens, with target
 * holding the payload for that kind. Kind 0 aligns a zero-size box; kind 1 handles selecting a
 * menu item and adding it to the cart through the fragment's cart view model. The remaining kinds
 * are Compose bodies: an action button, title text, and an info icon. The composable branches skip
 * when nothing changed and keep remembered values inside balanced replaceable groups.
 */
package app.checkout.support

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewModelScope
import app.actions.ActionLambda
import app.cart2.SemanticsLambda
import app.cart.AddItemTask
import app.common.ActionButton
import app.dimens.AppColors
import app.dimens.AppPalette
import app.dimens.AppTypography
import app.menu.ui.IconResources
import app.fontscale.FontScale
import app.handlers.FragmentCallback
import app.info.InfoData
import app.location.compose.IconComposable
import app.location.compose.TextComposable
import app.menu.MenuItemModel
import app.screens.ScreenClick
import app.types.CartItemType
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.launch

/**
 * The cast of target depends on kind, so a mismatched pair throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val space = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                (target as Alignment).align(IntSize.Zero, space, layoutDirection)
            }

            1 -> {
                val item = p1 as MenuItemModel
                val addDirectly = p2 as Boolean
                val fragment = target as MyItemsFragment
                // The selection and the mapped cart item are stored even when no add follows.
                fragment.selectedItem = item
                val mapper = fragment.itemMapper
                val context = fragment.requireContext()
                val cartItem = mapper.toCartItem(
                    context,
                    item,
                    if (item.options.isEmpty()) CartItemType.SIMPLE_ITEM else CartItemType.OTHER
                )
                fragment.cartViewModel.selectedCartItem = cartItem
                // While the cart is processing, the tap only updates the selection and nothing is
                // added.
                if (!fragment.cartViewModel.isProcessing()) {
                    fragment.snackbarHostState.currentSnackbarData?.dismiss()
                    if (!addDirectly) {
                        // The normal path adds through the view model with a fragment callback of
                        // kind 7.
                        fragment.cartViewModel.addToCart(cartItem, false, FragmentCallback(fragment, 7))
                    } else {
                        val viewModel = fragment.cartViewModel
                        // The direct path launches AddItemTask in viewModelScope, so the task is
                        // cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch(block = AddItemTask(viewModel, cartItem, false, null, null))
                    }
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                // Skips when nothing changed since the last composition
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1140047324)
                    val onClick = target as () -> Unit
                    val changed = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    // The click wrapper is rebuilt only when onClick changes; target must also be
                    // a ScreenClick, or the cast fails.
                    if (changed || action == Composer.Empty) {
                        action = ActionLambda(0, onClick as ScreenClick)
                        composer.updateRememberedValue(action)
                    }
                    val click = action as () -> Unit
                    composer.endReplaceableGroup()
                    ActionButton(click, composer, 0)
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = AppTypography.titleStyle
                    // Size, spacing and line height come from the current AppColors values, and
                    // the color comes from AppPalette.
                    val fontSize = AppColors.current(composer).textSize
                    val letterSpacing = AppColors.current(composer).letterSpacing
                    val lineHeight = AppColors.current(composer).lineHeight
                    val color = AppPalette.textColor
                    val modifier = Modifier
                    // Remembers the semantics block for the current text
                    composer.startReplaceableGroup(-293608870)
                    val text = target as String
                    val changed = composer.changed(text)
                    var semantics = composer.rememberedValue()
                    // SemanticsLambda is rebuilt only when the text changes or nothing is
                    // remembered yet.
                    if (changed || semantics == Composer.Empty) {
                        semantics = SemanticsLambda(text, 0)
                        composer.updateRememberedValue(semantics)
                    }
                    val properties = semantics as SemanticsPropertyReceiver.() -> Unit
                    composer.endReplaceableGroup()
                    val textModifier = modifier.semantics(false, properties)
                    // FontScale(3) is passed in the textAlign position.
                    val textAlign = FontScale(3)
                    TextComposable(
                        target as String, textModifier, color, fontSize, null, null, null, letterSpacing, null,
                        textAlign, lineHeight, 0, false, 0, 0, null, style, composer, 384, 1572864, 63856
                    )
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = IconResources.painterResource(R.drawable.ic_info_black, composer, 0)
                    // target may be null; a missing info object or description gives an empty
                    // content description.
                    val info = target as InfoData?
                    val description = info?.details?.description
                    IconComposable(
                        painter,
                        description ?: "",
                        Modifier.size(AppColors.current(composer).iconSize)
                            .padding(AppColors.current(composer).iconPadding),
                        AppPalette.iconTint,
                        composer,
                        3080,
                        0
                    )
                }
                Unit
            }
        }
    }
}
