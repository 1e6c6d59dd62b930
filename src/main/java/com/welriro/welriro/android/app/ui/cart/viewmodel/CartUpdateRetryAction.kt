/*
 * Each run calls model.updateCart again, passing the same stored onUpdate listener every time.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

internal class CartUpdateRetryAction(
    private val model: CartViewModel,
    private val onUpdate: (Int, String, Int, List<Int>, List<String>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.updateCart(onUpdate)
    }
}
