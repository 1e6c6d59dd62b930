package app.location.delivery

/**
 * Adds each stored reorder item to the cart in list order, doing nothing when the data or its
 * items are null.
 */
suspend fun ReorderViewModel.reorderItemsLoop() {
    val reOrderData = this.reOrderData ?: return

    val itemsList = reOrderData.items ?: return

    itemsList.forEach { item ->
        val cartItem = this.useCase.reorderItemMapper.toCartItem(item)

        this.cartUseCase.changeItemQuantity(cartItem,true)
    }
}
