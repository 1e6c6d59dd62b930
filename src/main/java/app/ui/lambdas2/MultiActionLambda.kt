/*
 * Two-argument lambda whose kind selects one of six bodies, and each kind reads its arguments
 * differently. Kind 0 treats them as a reward action and a menu item and updates the menu builder
 * view model. Every other kind treats them as a Composer and its changed flags. Kind 1 returns a
 * string, and all other kinds return Unit. The casts on target, first and second assume the types
 * that match kind, so a mismatch fails with a ClassCastException.
 */
package app.ui.lambdas2

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.home.HomeTile
import app.network3.DataWrapper
import app.ui.common.TextSemanticsLambda
import app.ui.helpers.UiHelpers
import app.ui.sheets.orderItemCard
import app.ui.snackbar.BottomSheetHost
import app.ui.snackbar.SnackbarSlot
import app.dimens.AppColors
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import menu.MenuItemContent
import menu.RewardAction

/**
 * Multi-action lambdas; each kind has its own body:
 *
 *  * 0: passes a bread action to the menu builder view model
 *  * 1: resolves the cart error message, falling back to a string resource
 *  * 2: centered text
 *  * 3: snackbar host
 *  * 4: order item card of a home tile
 *  * otherwise: addresses screen content
 */
class MultiActionLambda(val target: Any?, val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(first: Any, second: Any): Any {
        when (kind) {
            0 -> {
                val action = first as RewardAction
                val bread = second as MenuItemContent
                val fragment = target as MenuBuilderFragment
                // The bread-edited flag is set first, so it is already true while onBreadAction
                // runs.
                fragment.viewModel.isBreadEdited = true
                fragment.viewModel.onBreadAction(action, bread)
                return Unit
            }
            1 -> {
                val composer = first as Composer
                // The replaceable group wraps the conditional resource lookup, so the composer
                // sees the same group whichever branch runs.
                composer.startReplaceableGroup(648139374)
                val wrapper = target as DataWrapper<*>
                val message = wrapper.message
                // A null or empty message falls back to the cart-update error string. For example,
                // a message of "" yields the resource text, while "Out of stock" is returned
                // unchanged.
                val text = if (message != null && message.length != 0) {
                    message
                } else {
                    UiHelpers.resourceString(composer, R.string.cart_error_unable_to_update_cart)
                }
                composer.endReplaceableGroup()
                return text
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = AppTypography.body
                    val color = AppColors.primary
                    composer.startReplaceableGroup(-223205022)
                    val text = target as String
                    val textChanged = composer.changed(text)
                    var properties = composer.rememberedValue()
                    // The semantics lambda is rebuilt only when the text changes between
                    // compositions; otherwise the remembered one is reused.
                    if (textChanged || properties == Composer.Empty) {
                        properties = TextSemanticsLambda(text, 0)
                        composer.updateRememberedValue(properties)
                    }
                    composer.endReplaceableGroup()
                    val modifier = Modifier.semantics(false, properties as (SemanticsPropertyReceiver) -> Unit)
                    Text(
                        target, modifier, color, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, style, composer, 384, 1572864, 65016
                    )
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val hostState = target as SnackbarHostState
                    // composableLambda keys the wrapped SnackbarSlot, so the composer can keep the
                    // same slot content across recompositions.
                    BottomSheetHost(hostState, null, composableLambda(composer, 756273827, true, SnackbarSlot(hostState, 2)), composer, 384, 2)
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val homeTile = target as HomeTile
                    // Every card argument comes straight from the tile: its items, its header and
                    // its four click handlers.
                    orderItemCard(
                        homeTile.items, homeTile.header, homeTile.onItemClick, homeTile.onAddClick,
                        homeTile.onViewAllClick, homeTile.onRemoveClick, composer, 64
                    )
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = AppColors.primary
                    (target as AddressesFragment).setStatusBarColor(color, false, composer, 566)
                    // target is the same AddressesFragment, used here through its BaseFragment
                    // type to call composeContent.
                    val b: BaseFragment = target
                    b.composeContent(composableLambda(composer, 608757494, true, ScreenContentLambda6(b, 5)), composer, 70)
                }
                return Unit
            }
        }
    }
}
