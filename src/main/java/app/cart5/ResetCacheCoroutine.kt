/*
 * Clears the menu helper's cart items before calling loadCartItems on it.
 */
package app.cart5

class ResetCacheCoroutine(
    val f: MenuViewModel2,
) {
    suspend fun run() {
        f.menuHelper.apply { cartItems.clear();loadCartItems() }
    }
}
