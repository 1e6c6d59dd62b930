package usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.model.CreditCard
import app.constants.PreferenceKeys
import app.model.UpdateUserDefaultPaymentApiRequest
import app.network3.ApiService
import app.network3.ResultStatus
import app.payments.braintree.CreditCardDetails
import app.payments.braintree.PaymentCardRepository
import com.braintreepayments.api.CardNonce
import com.google.gson.Gson
import com.welriro.welriro.android.app.util.CurrentUserInfo
import kotlinx.coroutines.flow.first
import mapper.PaymentDataMapper
import model.PaymentMethod
import paymentmodel.PaymentMethodListItemUIModel
import java.util.Calendar

/**
 * The payment screens' calls: the user's saved cards, the default method (a card or Google Pay)
 * and a new card, through the card repository and the user's default payment type.
 */
class PaymentUseCase(
    private val repository: PaymentCardRepository,
    private val service: ApiService,
    private val dataStore: DataStore<Preferences>,
    private val mapper: PaymentDataMapper
) {
    /** status 1 is success; otherwise message says what went wrong. */
    class Result<T>(val status: Int, private val value: T?, val message: String) {
        /** Read only after a success; a failed call holds none. */
        @Suppress("UNCHECKED_CAST")
        val data: T get() = value as T
        val statusCode get() = status
        val errorMessage get() = message
    }

    private fun <T> failed(message: String?) = Result<T>(0, null, message.orEmpty())

    suspend fun getPaymentMethods(calendar: Calendar, defaultPaymentType: String): Result<List<PaymentMethod>> {
        val response = repository.submitNonce()
        val cards = response.listData?.filterIsInstance<CreditCard>()
        if (response.status != ResultStatus.SUCCESS || response.code !in 200..299 || cards == null) {
            return failed(response.message)
        }
        val methods = mapper.mapCards(
            cards, defaultPaymentType, calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR]
        )
        return Result(1, methods, "")
    }

    /** Makes the method the default: Google Pay by the user's type, a card by promoting it too. */
    suspend fun updatePaymentMethod(
        paymentMethod: PaymentMethod,
        calendar: Calendar,
        defaultPaymentType: String
    ): Result<Unit> {
        val type = if (paymentMethod is PaymentMethod.GooglePay) "google-pay" else "card"
        if (type != defaultPaymentType) {
            updateDefaultPaymentType(type)?.let { return failed(it) }
        }
        if (paymentMethod is PaymentMethod.Item) {
            val response = repository.requestVerification(paymentMethod.key)
            if (response.status != ResultStatus.SUCCESS || response.code !in 200..299) return failed(response.message)
        }
        return Result(1, Unit, "")
    }

    /** Null when the server took the type; then the stored user follows it. Else the error message. */
    private suspend fun updateDefaultPaymentType(type: String): String? {
        val preferences = dataStore.data.first()
        val userJson = preferences[PreferenceKeys.customerInfoKey].orEmpty()
        val user = Gson().fromJson(userJson, CurrentUserInfo::class.java) ?: return "Sign in again"
        val response = service.updateUserDefaultPayment(
            user.id,
            UpdateUserDefaultPaymentApiRequest(
                preferences[PreferenceKeys.accessTokenKey], user.firstName, user.lastName,
                user.email, user.phone, type
            )
        )
        if (!response.isSuccessful) return response.errorBody()?.string() ?: response.message()
        dataStore.edit { it[PreferenceKeys.customerInfoKey] = Gson().toJson(user.copy(paymentType = type)) }
        return null
    }

    /**
     * Tokenizes the card with Braintree and saves the nonce as a card of the user; a refused card
     * reports why through onConfirmationResult and the result's message.
     */
    suspend fun addCardPayment(
        cardDetails: CreditCardDetails,
        calendar: Calendar,
        defaultPaymentType: String,
        onConfirmationResult: (String) -> Unit
    ): Result<Pair<PaymentMethodListItemUIModel, String>> {
        val tokenized = repository.tokenizeCard(cardDetails) { message -> onConfirmationResult(message.orEmpty()) }
        val nonce = tokenized.data as? CardNonce ?: return failed(tokenized.message ?: "The card could not be added")
        val saved = repository.addBraintreeCard(nonce.string, cardDetails.recaptchaToken.orEmpty())
        if (saved.status != ResultStatus.SUCCESS || saved.code !in 200..299) return failed(saved.message)
        if (defaultPaymentType.isEmpty()) updateDefaultPaymentType("card")
        val card = getPaymentMethods(calendar, defaultPaymentType).data
            ?.filterIsInstance<PaymentMethod.Item>()?.lastOrNull()
            ?: return failed("The card could not be added")
        return Result(1, Pair(PaymentMethodListItemUIModel(card.key, card.brand, card.last4, card.enabled), nonce.string), "")
    }
}
