package summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.model.Customer
import app.cart3.CartItemUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import order.CartSummary

/**
 * The order summary's view model that the order confirmation shares with its parent: what its
 * summary rows and buttons call, whether checking out is enabled, and whether a reward was used.
 * Built by Hilt's default factory (it takes no arguments).
 */
class SummaryViewModel : ViewModel() {
    var openPaymentBottomSheetCallback: (CartSummary?, Customer?) -> Unit = { _, _ -> }
    var placeOrderCallback: (Boolean) -> Unit = {}
    var summaryItemCallback: () -> Unit = {}
    val checkoutEnabled = MutableLiveData(true)
    val hasRewardUsed = MutableStateFlow(false)

    /** The favourite the confirmation's dialog puts in the cart when the user declines its list (ValueCallback kind 10). */
    var currentFavItem: CartItemUIModel? = null
    var updateCartCallback: (CartItemUIModel, Boolean) -> Unit = { _, _ -> }

    fun getFavoriteInput(): CartItemUIModel = checkNotNull(currentFavItem)

    /** Adds [item] to the cart (or, with [removeFromCart], takes it out) through the callback the fragment sets. */
    fun updateCart(item: CartItemUIModel, removeFromCart: Boolean, onSuccess: (() -> Unit)?) {
        updateCartCallback(item, removeFromCart)
        onSuccess?.invoke()
    }
}
