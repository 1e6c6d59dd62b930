package app.cart7

internal class ItemCountIterationJob(private val viewModel: CartViewModel) {

    suspend fun run(): Unit? {
        // Returns null when there are no pending items, and Unit once every item has been handled.
        val originalList = viewModel.pendingCartItems ?: return null
        val useCase = viewModel.cartUseCase

        originalList.forEach { item ->
            // The quantity is negated while the use case handles the item, then restored.
            val originalQuantity = item.qty.value
            item.qty.value = -originalQuantity

            useCase.changeItemQuantity(item, true)

            item.qty.value = originalQuantity
        }
        return Unit
    }
}
