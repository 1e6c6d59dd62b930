/*
 * Composes one row of the cart's lazy list for a given index. It takes the item from the list the
 * row was built with, may start a validation job, and opens a movable group keyed by menuItemId. A
 * recently added item that has not yet animated is shown through AnimatedVisibility with 500 ms
 * slides. Once its transition reports visible, a copy marked hasAnimated is saved through the view
 * model. Every other item goes straight to the static row call with remembered callbacks, and a
 * divider follows all rows but the last.
 */
package app.cart2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import app.animation.Easings
import app.cart7.CartViewModel
import app.cart7.CheckCartItemJob
import app.cart7.SaveCartItemJob
import app.cart3.CartItemUIModel
import app.composer.ComposerOutlines
import app.dimens.DimensProvider
import app.dimens.ThemeColors
import app.runtime.ComposableBlocks
import app.runtime.EffectLauncher
import app.snapshots.OffsetMapper
import app.transitions.EnterAnimation
import app.transitions.ExitAnimation
import app.transitions.SlideDefaults
import app.transitions.SlideInOffset
import app.transitions.SlideOutOffset
import app.transitions.SlideSpec
import app.transitions.TransitionSettings
import app.ui.actions.ItemCallback
import app.ui.actions.ItemChangeCallback
import app.ui.cart.ViewModelCallback
import app.ui.widgets.ListDivider
import kotlinx.coroutines.launch

class CartItemRow(
    private val items: List<CartItemUIModel>,
    private val cartViewModel: CartViewModel,
    private val onItemClick: (CartItemUIModel?) -> Unit,
    private val onDelete: (Any?, Any?) -> Unit,
    private val onQuantityChange: (Any?) -> Unit,
    private val quantity: MutableState<Int>,
    private val onRemove: (Any?, Any?) -> Unit,
    private val cartItemsState: State<List<CartItemUIModel>>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits already set in changed are kept. Otherwise the bit for itemScope is filled in from
        // composer.changed: 4 if it changed, 2 if not.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The same is done for index, using 32 or 16, and the result is masked with 0x93.
        val skipBits = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93
        // Nothing changed: skip this item
        if (skipBits == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // index must lie within items. That list was captured when the lazy column was built, not
        // read from the live cartItemsState value.
        val cartItem = items[index]
        composer.startReplaceGroup(1093671315)
        val viewModel = cartViewModel
        // Each time this body runs with the flag set, a new CheckCartItemJob is launched in the
        // view model scope for this item.
        if (viewModel.validateItemsOnDisplay) {
            viewModel.viewModelScope.launch(block = CheckCartItemJob(viewModel, cartItem, null))
        }
        // Keying by menuItemId keeps the remembered transition and callbacks below with the item
        // when rows move.
        composer.startMovableGroup(312377112, cartItem.menuItemId)
        val isRecentlyAdded = cartItem.isRecentlyAdded
        val empty = Composer.Empty
        if (isRecentlyAdded && !cartItem.hasAnimated) {
            // Newly added item: slide it in once and remember that it was shown
            composer.startReplaceGroup(1093811062)
            composer.startReplaceGroup(312378543)
            // On first composition the slot holds Composer.Empty, so the hidden
            // MutableTransitionState is created once and reused afterward.
            var rememberedState = composer.rememberedValue()
            if (rememberedState == empty) {
                rememberedState = mutableStateOf(MutableTransitionState(false))
                composer.updateRememberedValue(rememberedState)
            }
            val visibleState = rememberedState as MutableState<MutableTransitionState<Boolean>>
            var rememberedEffect = ComposerOutlines.switchGroup(composer, false, 312384282)
            // The value is compared with Composer.Empty in the same way, so RevealItemEffect is
            // built once for this slot and receives the visibility state.
            if (rememberedEffect == empty) {
                rememberedEffect = RevealItemEffect(visibleState, null)
                composer.updateRememberedValue(rememberedEffect)
            }
            val revealEffect = rememberedEffect as Function2<*, *, *>
            composer.endReplaceGroup()
            EffectLauncher.launch(composer, Unit, revealEffect)
            val shownState: State<MutableTransitionState<Boolean>> = visibleState
            // Every composition in which the transition reports visible launches another save.
            // Once the list holds the item with hasAnimated true, the condition above sends it to
            // the static branch instead.
            if (visibleState.value.currentState) {
                val updated = cartItem.copy(hasAnimated = true)
                viewModel.viewModelScope.launch(block = SaveCartItemJob(viewModel, updated, null))
            }
            val transitionState = shownState.value
            val easing = Easings.itemEasing
            val enterSpec = tween<IntOffset>(durationMillis = 500, easing = easing)
            val defaultSlideSpec = SlideDefaults.defaultSpec
            val enterOffset = OffsetMapper(3, SlideInOffset.DEFAULT)
            val enterSlide = SlideSpec(enterOffset, enterSpec)
            val enterSettings = TransitionSettings(slide = enterSlide)
            val enter = EnterAnimation(enterSettings)
            val exitSpec = tween<IntOffset>(durationMillis = 500, easing = easing)
            val exitOffset = CartFunctionAdapter(3, SlideOutOffset.DEFAULT)
            val exitSlide = SlideSpec(exitOffset, exitSpec)
            val exitSettings = TransitionSettings(slide = exitSlide)
            val exit = ExitAnimation(exitSettings)
            val animatedContent = AnimatedCartItemContent(
                viewModel, cartItem, onItemClick, onDelete, onQuantityChange, quantity, onRemove
            )
            AnimatedVisibility(
                transitionState, null, enter, exit, null,
                ComposableBlocks.remember(1451478581, composer, animatedContent),
                composer, 196608, 18
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1096026601)
            // Reading quantity.value here makes this row recompose whenever the shared quantity
            // changes.
            val quantityValue = quantity.value
            val processing = viewModel.isProcessing()
            val viewModelAction = ViewModelCallback(viewModel, 3)
            val removeAction = ItemCallback(2, onRemove, cartItem)
            composer.startReplaceGroup(312467133)
            val deleteCallback = onDelete
            // The delete wrapper is rebuilt only when the onDelete instance changed or the slot is
            // still empty; otherwise the stored wrapper is reused.
            val deleteChanged = composer.changed(deleteCallback)
            var rememberedDelete = composer.rememberedValue()
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = ItemChangeCallback(deleteCallback, 3)
                composer.updateRememberedValue(rememberedDelete)
            }
            val deleteHandler = rememberedDelete as Function2<*, *, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(312476089)
            val quantityChanged = composer.changed(onQuantityChange)
            var rememberedQuantity = composer.rememberedValue()
            // The quantity wrapper follows the same rule, keyed on onQuantityChange.
            if (quantityChanged || rememberedQuantity == empty) {
                rememberedQuantity = CartFunctionAdapter(0, onQuantityChange)
                composer.updateRememberedValue(rememberedQuantity)
            }
            val quantityHandler = rememberedQuantity as Function1<*, *>
            composer.endReplaceGroup()
            com.bumptech.glide.c_2.d(
                cartItem, onItemClick, viewModelAction, false, false, false, processing, false,
                quantityValue, removeAction, deleteHandler, quantityHandler, composer, 8, 0, 184
            )
            composer.endReplaceGroup()
        }
        // Divider below every item except the last one
        val itemsState = cartItemsState
        // The position is found by equality in the live list. With three items, the one at index 2
        // gets no divider. If equal items sit at 0 and 2, indexOf returns 0 for both, so the last
        // one still gets a divider.
        if (itemsState.value.indexOf(cartItem) != itemsState.value.lastIndex) {
            val thickness = DimensProvider.current(composer).dividerThickness
            ListDivider.render(null, ThemeColors.dividerColor, thickness, 0.0f, composer, 48, 9)
        }
        // Groups close in the reverse order they were opened. The early skip returns before any of
        // them is opened.
        composer.endMovableGroup()
        composer.endReplaceGroup()
    }
}
