/*
 * Loads and confirms payments tied to a customer session through PaymentApi. Each load method
 * parses cachedRootUrl into a primary or secondary client secret and uses the secret's value as
 * the payment method id. It builds session parameters from the customer with toSessionModel and
 * wraps the API outcome in a Result. confirmPayment does no parsing and forwards a ConfirmParams
 * built from its arguments.
 */
package app.payments2

import api.PaymentApi
import app.payment.model2.AccountGroup
import app.payment.model2.CheckoutViewModel2
import app.payment.model2.ConfirmParams
import app.payment.model2.PrimaryClientSecret
import app.payment.model2.SecondaryClientSecret
import app.payment.model2.SessionParams
import app.payment.model2.SubGroup
import com.stripe.android.model.LinkMode
import customers.MenuCategory
import customers.MenuEditor
import customers.ParcelCustomer
import customers.RefreshCoroutine
import requests.Challenge

class PaymentSessionRepository(
    val repository: PaymentApi
) {

    suspend fun retrievePaymentMethod(
        menuLabel: String,
        cachedRootUrl: String,
        sessionCdeId: String,
        localeId: String,
        customer: ParcelCustomer
    ): Result<CheckoutViewModel2> {
        val parsedResult = runCatching { SecondaryClientSecret(cachedRootUrl) }
        // If the secondary secret cannot be parsed, that failure is returned before the session
        // model is built or the API is called.
        val params = parsedResult.getOrElse { return Result.failure(it) }
        return try {
            val paymentMethodId = params.secondaryValue
            // cachedRootUrl is used twice: parsed above for the id, and passed unparsed into the
            // session parameters.
            val sessionModel = toSessionModel(customer, cachedRootUrl, sessionCdeId)
            val result = repository.loadSecondaryWithSession(
                paymentMethodId,
                sessionModel,
                Challenge(menuLabel, 4, localeId)
            )
            Result.success(result.getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun fetchPaymentMethodWithSession(
        menuLabel: String,
        cachedRootUrl: String,
        sessionCdeId: String,
        localeId: String,
        customer: ParcelCustomer
    ): Result<CheckoutViewModel2> {
        val parsedResult = runCatching { PrimaryClientSecret(cachedRootUrl) }
        // Same flow as retrievePaymentMethod, but it uses the primary secret and
        // loadPrimaryWithSession.
        val params = parsedResult.getOrElse { return Result.failure(it) }
        return try {
            val paymentMethodId = params.primaryValue
            val sessionModel = toSessionModel(customer, cachedRootUrl, sessionCdeId)
            val result = repository.loadPrimaryWithSession(
                paymentMethodId,
                sessionModel,
                Challenge(menuLabel, 4, localeId)
            )
            Result.success(result.getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun confirmPayment(
        menuLabel: String,
        localeId: String,
        rootUrl: String,
        paymentPageSubtag: String,
        cachedRootUrl: String,
        paymentMethodId: String,
        linkMode: LinkMode?,
        appearance: Int?,
        paymentPageMapId: String?,
        paymentMethodPreference: String?
    ): Result<Any?> {
        // ConfirmParams takes its arguments by position, in a different order from this function's
        // parameters. paymentPageSubtag comes before cachedRootUrl, and paymentMethodPreference
        // comes before appearance and paymentPageMapId, so reordering either list silently swaps
        // values.
        val params = ConfirmParams(
            rootUrl,
            paymentMethodId,
            paymentPageSubtag,
            cachedRootUrl,
            linkMode,
            paymentMethodPreference,
            appearance,
            paymentPageMapId
        )
        // Unlike the load methods, nothing here catches exceptions, so anything thrown by
        // confirmWithParams reaches the caller instead of becoming a Result.failure.
        return repository.confirmWithParams(
            params,
            Challenge(menuLabel, 4, localeId)
        )
    }

    companion object {
        /**
         * The when has no else branch, so as an expression it must cover every ParcelCustomer
         * subtype, and a new subtype needs a branch here. MenuEditor passes a null link mode,
         * while the other two take theirs from their context, which is null when that context is
         * null. RefreshCoroutine yields an AccountGroup that carries no customer token.
         */
        fun toSessionModel(
            customer: ParcelCustomer,
            cachedRootUrl: String,
            sessionCdeId: String
        ): SessionParams = when (customer) {
            is MenuEditor -> SubGroup(
                cachedRootUrl,
                customer.sessionId(),
                customer.customerToken(),
                sessionCdeId,
                null
            )
            is MenuCategory -> SubGroup(
                cachedRootUrl,
                customer.categorySessionId(),
                customer.categoryCustomerToken(),
                sessionCdeId,
                customer.elementsContext()?.linkMode
            )
            is RefreshCoroutine -> AccountGroup(
                cachedRootUrl,
                customer.refreshSessionId(),
                sessionCdeId,
                customer.elementsSessionContext()?.linkMode
            )
        }
    }
}
