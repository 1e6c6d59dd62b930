/*
 * Parses the quantity text to an Int and sets it on the owner's cart use case; text that is not a
 * number throws NumberFormatException.
 */
package app.location.routing

class SetCartQuantityCoroutine internal constructor(
    private val owner: RewardsHistoryRepository,
    private val quantityText: String
) {
    suspend fun execute() {
        val quantity: Int = quantityText.toInt()
        owner.cartUseCase.updateCartQuantity(quantity)
    }

}
