/*
 * Holds a location's id, delivery fee, tax rate string and pickup flag.
 */
package app.cart

data class CartLocationDetail(
    val internalId: Int?,
    val deliveryFee: Int?,
    val salesTaxRate: String?,
    val isPickUp: Boolean,
)
