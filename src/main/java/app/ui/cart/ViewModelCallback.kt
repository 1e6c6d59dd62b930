package app.ui.cart

import app.cart3.CartItemUIModel
import app.cart7.CartViewModel

/** The cart row's free extra, applied through the cart view model. */
class ViewModelCallback(private val viewModel: CartViewModel, private val kind: Int) : (CartItemUIModel) -> Unit {
    override fun invoke(item: CartItemUIModel) = viewModel.applyRewardInternal(item)
}
