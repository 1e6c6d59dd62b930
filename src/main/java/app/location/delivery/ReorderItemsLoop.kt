package app.location.delivery

/**
 * Adds every reorder item to the cart. Returns without changes when reorder data or its items are
 * null.
 */
suspend fun ReorderViewModel<*>.reorderItemsLoop() {
    val reOrderData = this.reOrderData ?: return

    val itemsList = reOrderData.getItems() ?: return

    itemsList.forEach { item ->
        val cartItem = this.cartUseCase.interactor.toCartItem(item)

        this.cartManager.changeItemQuantity(cartItem,true)
    }
}
