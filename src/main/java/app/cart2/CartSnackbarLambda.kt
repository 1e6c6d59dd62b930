package app.cart2

import app.cart7.CartViewModel

/**
 * The action of the cart screen's message snackbar (ScreenLayoutLambda's host, `CartSnackbarLambda(uiState, 0)`),
 * written from that call: kind 0 loads the cart again (the retry after a failed cart load or validation).
 */
class CartSnackbarLambda(private val viewModel: CartViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> viewModel.refreshCart()
        }
    }
}
