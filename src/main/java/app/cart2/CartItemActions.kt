/*
 * Declares a composable that draws nothing itself and only forwards its arguments, unchanged and
 * in declaration order, to c_2.d.
 */
package app.cart2

import androidx.compose.runtime.Composable
import app.cart3.CartItemUIModel
import kotlin.jvm.internal.Ref

@Composable
fun CartItemActions(
    cartItemUIModel: CartItemUIModel,
    editEnabled: (CartItemUIModel) -> Unit,
    isCustomerCraftEnabled: (CartItemUIModel) -> Unit,
    onClickActionListener: Boolean,
    dimens: Boolean,
    onQuantityIncreasedClick: Boolean,
    onDeleteClick: Boolean,
    onMaxQuantityReachedClick: Boolean,
    onUpdateClick: Int,
    onCraftOtherIngredientsClick: (CartItemUIModel) -> Unit,
    additionalCallbacksForSpecialInstructions: (CartItemUIModel, Ref.FloatRef) -> Unit,
    callbacksToInvokeForSpecialInstructions: (CartItemUIModel) -> Unit
) {
    // The twelve parameters go through as received, followed by currentComposer and three literal
    // zero integers.
    com.bumptech.glide.c_2.d(cartItemUIModel, editEnabled, isCustomerCraftEnabled, onClickActionListener, dimens, onQuantityIncreasedClick, onDeleteClick, onMaxQuantityReachedClick, onUpdateClick, onCraftOtherIngredientsClick, additionalCallbacksForSpecialInstructions, callbacksToInvokeForSpecialInstructions, androidx.compose.runtime.currentComposer, 0, 0, 0)
}
