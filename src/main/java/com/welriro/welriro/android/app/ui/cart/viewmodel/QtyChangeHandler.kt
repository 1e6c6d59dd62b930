/*
 * Changes one cart item's quantity through the repository and reports the new quantity to the
 * callback. It then clears the applied promo when the item's quantity is zero and the coupon's
 * reward names this item.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import promo.CouponModel

internal class QtyChangeHandler(
    private val model: CartViewModel,
    private val item: CartItemModel,
    private val increase: Boolean,
    private val onResult: (Int) -> Unit,
) {
    suspend operator fun invoke() {
        val newQty =
            model.cartRepository.updateQuantity(
                item,
                increase,
            )
        // The callback runs before the promo check.
        onResult(newQty)

        // Drop the applied promo once the item it refers to is removed from the cart.
        if (item.quantity.value == 0) {
            val appliedCoupon: CouponModel.Data?
            appliedCoupon = model.appliedPromo.value
            // For example, a coupon whose reward itemId matches this item, with the quantity at 0,
            // clears the promo, while a coupon for another item stays applied.
            if (appliedCoupon != null && appliedCoupon.reward.itemId == item.itemId) {
                model.appliedPromo.value = null
            }
        }
    }
}
