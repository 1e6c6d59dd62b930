/*
 * Sets the view model's error state to 0 whenever this function object is invoked.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

internal class ClearErrorAction(private val model: CartViewModel) : () -> Unit {
    override fun invoke() {
        model.setErrorState(0)
    }

}
