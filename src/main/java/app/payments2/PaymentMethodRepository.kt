/*
 * Wraps two payment-method creation calls on PaymentApi, one for each kind of client secret parsed
 * from cachedRootUrl. Each method parses the secret first, then calls the API with the secret's id
 * and value, the session id, a Challenge and PAYMENT_METHOD_TYPES, and reports every outcome as a
 * Result instead of throwing.
 */
package app.payments2

import api.PaymentApi
import app.payment.model2.MenuItem2
import app.payment.model2.PaymentMethodResponse
import app.payment.model2.PrimaryClientSecret
import app.payment.model2.SecondaryClientSecret
import requests.Challenge

class PaymentMethodRepository(
    val repository: PaymentApi
) {

    suspend fun createPaymentMethod(
        menuLabel: String,
        sessionCdeId: String,
        cachedRootUrl: String,
        localeId: String
    ): Result<PaymentMethodResponse> {
        val parsedResult = runCatching { PrimaryClientSecret(cachedRootUrl) }
        // If the secret cannot be parsed, this non-local return leaves the function at once, so no
        // API call is made.
        val params = parsedResult.getOrElse { return Result.failure(it) }
        return try {
            val result = repository.createPrimaryPaymentMethod(
                params.primaryId,
                params.primaryValue,
                sessionCdeId,
                Challenge(menuLabel, 4, localeId),
                PAYMENT_METHOD_TYPES
            )
            // getOrThrow rethrows an API failure, and the catch below turns it back into
            // Result.failure, so both paths end as a Result.
            Result.success(result.getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun createLinkPaymentMethod(
        menuLabel: String,
        sessionCdeId: String,
        cachedRootUrl: String,
        localeId: String
    ): Result<MenuItem2> {
        val parsedResult = runCatching { SecondaryClientSecret(cachedRootUrl) }
        val params = parsedResult.getOrElse { return Result.failure(it) }
        return try {
            val result = repository.createSecondaryPaymentMethod(
                params.secondaryId,
                params.secondaryValue,
                sessionCdeId,
                Challenge(menuLabel, 4, localeId),
                PAYMENT_METHOD_TYPES
            )
            Result.success(result.getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        val PAYMENT_METHOD_TYPES: List<String> = listOf("payment_method")
    }
}
