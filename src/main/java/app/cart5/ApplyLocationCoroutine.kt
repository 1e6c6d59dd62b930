/*
 * Adds or updates the cart using the source and flag.
 */
package app.cart5

class ApplyLocationCoroutine(
    val f: MenuViewModel2,
    val source: Any?,
    val fulfilmentLocationId: Boolean,
) {
    suspend fun run(): Any? = f.cartUseCase.addOrUpdate(source, fulfilmentLocationId)
}
