package app.network2

import app.network3.DataWrapper

/**
 * The signed-in customer's profile on the server: the default payment type and a fresh copy of the
 * customer, both kept in the preferences.
 */
interface ProfileRepository {
    suspend fun submitRequest(defaultPaymentType: String): DataWrapper<Any?>

    suspend fun syncCustomer(): DataWrapper<Any?>
}
