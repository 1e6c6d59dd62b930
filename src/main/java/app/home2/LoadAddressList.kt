package app.home2

import app.network3.ResultStatus

// Replaces the cached cart items with the fetched ones on success.
suspend fun HomeViewModel.loadAddressList() {
    val result = favouriteUseCase.fetchOrderStatus()

    if (result.status == ResultStatus.SUCCESS) {
        // A null payload empties the cart; a failed call leaves it unchanged.
        app.cart.CartManager.cartItems =
            result.data?.items?.toMutableList() ?: mutableListOf()
    }
}
