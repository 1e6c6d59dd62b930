/*
 * Only resets the cart through userUseCase, with nothing else done.
 */
package app.home2

suspend fun HomeViewModel.awaitNetworkCall() {
    userUseCase.resetCart()
}
