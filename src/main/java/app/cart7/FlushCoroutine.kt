/*
 * Deletes all rows held by the cart repository's DAO.
 */
package app.cart7

internal class FlushCoroutine(
    private val viewModel: CartViewModel
) {


    suspend operator fun invoke() {
        viewModel.cartUseCase.cartRepository.cartDao.clearAll()
    }
}
