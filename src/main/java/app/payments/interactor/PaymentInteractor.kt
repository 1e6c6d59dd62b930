/*
 * Turns card and wallet actions into DataWrapper results, using PaymentCardRepository for card
 * work and ProfileRepository to submit the chosen payment type. Card tokenization branches on the
 * stored login flag: guests get a locally built card model, while logged-in users have the card
 * saved server-side. PaymentCardUtils maps each response through a lambda.
 */
package app.payments.interactor

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import app.flow.enummap.PaymentCardUtils
import app.network2.ProfileRepository
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.payment.api.AddCardBodyStripeRequest
import app.payment.model.CardPaymentUIModel
import app.payment.model.PaymentUIModel
import app.payment.model.WalletPaymentUIModel
import app.payment.model2.CardInfo
import app.payments.braintree.CreditCardDetails
import api.model.CreditCard
import app.payments.braintree.PaymentCardRepository
import com.braintreepayments.api.CardNonce
import kotlinx.coroutines.flow.first
import java.util.Calendar

class PaymentInteractor(
    val repository: PaymentCardRepository,
    private val profileRepository: ProfileRepository,
    private val dataStore: DataStore<Preferences>,
    private val dataMapper: PaymentCardUtils,
) {

    /**
     * Tokenizes the card, then builds a local CardPaymentUIModel or registers the card
     * server-side, depending on login state.
     */
    suspend fun tokenizeCard(
        cardDetails: CreditCardDetails,
        calendar: Calendar,
        paymentType: String,
        callback: (Any?) -> Unit
    ): DataWrapper<Any?> {
        val response = repository.tokenizeCard(cardDetails, callback)
        // A null payload returns early, with the response passed to mapResponseItems and
        // IgnoreResultFunction as the mapper.
        val payload = response.data as CardNonce? ?: return dataMapper.mapResponseItems(response as DataWrapper<CardNonce>, IgnoreResultFunction)
        val preferences = dataStore.data.first()
        // A missing or false login flag counts as a guest, so nothing is sent to the server on
        // this path.
        if (preferences[PreferenceKeys.isLoggedInKey] != true) {
            // Calendar.MONTH is zero-based, so March yields 2 + 1 = 3 for the expiry check.
            val month: Int = calendar[Calendar.MONTH] + 1
            val year: Int = calendar[Calendar.YEAR]
            val expiryYear = payload.expirationYear.toIntOrNull()
            val expiryMonth = payload.expirationMonth.toIntOrNull()
            val cardNumber = payload.cardType
            val paymentIcon = dataMapper.getCardLogoResource(cardNumber)
            val debitStr = payload.binData.debit
            // Only the exact string "Yes" marks a debit card; any other value, including null,
            // gives false.
            val isDebit = (debitStr == "Yes")
            val notExpired = dataMapper.isNotExpired(
                expirationMonth = expiryMonth,
                expirationYear = expiryYear,
                mlst = month,
                mlsy = year
            )
            val ltrCardNo = payload.lastFour
            val item = Pair(
                CardPaymentUIModel(
                    logo = paymentIcon,
                    type = cardNumber!!,
                    id = "-2",
                    isDefault = false,
                    isDefaultForQR = false,
                    isDebitCard = isDebit,
                    last4Digits = ltrCardNo!!,
                    isExpired = notExpired,
                    expiryMonth = expiryMonth,
                    expiryYear = expiryYear,
                ),
                payload.string,
            )
            // Status, message, code and listData come from the tokenize response, so the caller
            // sees its outcome.
            return DataWrapper(
                data = item,
                status = response.status,
                message = response.message,
                code = response.code,
                listData = response.listData,
            )
        } else {
            // On the logged-in path, the nonce's string is sent as customerId, and the card
            // details' recaptchaToken, or an empty string, is sent as the second argument.
            val customerId = payload.string
            val cardholderName = cardDetails.recaptchaToken.orEmpty()
            val callerResult = repository.addBraintreeCard(customerId, cardholderName)
            // A null code counts as 0 and passes. A code of 201 passes, but 404 does not. The
            // "card" type is also skipped when paymentType is already "card".
            if (callerResult.status == ResultStatus.SUCCESS && (callerResult.code ?: 0) < 400 && paymentType != "card") {
                profileRepository.submitRequest("card")
            }
            // The save result, not the tokenize response, is what gets mapped and returned.
            val result = dataMapper.handlePaymentMethod(
                callerResult = callerResult,
                calendar = calendar,
            )
            return dataMapper.mapResponseItems(response = result) { model ->
                Pair(model, payload.string)
            }
        }
    }

    /**
     * Saves a card from a prebuilt request and pairs the mapped model with cardType, which may be
     * null.
     */
    suspend fun submitPaymentMethod(
        calendar: Calendar,
        paymentType: String,
        cardType: CardInfo?,
        request: AddCardBodyStripeRequest,
    ): DataWrapper<Any?> {
        val response = repository.submitPaymentRequest(request)
        // Uses the same gate as tokenizeCard: success, a code below 400 and a paymentType other
        // than "card".
        if (response.status == ResultStatus.SUCCESS && (response.code ?: 0) < 400 && paymentType != "card") {
            profileRepository.submitRequest("card")
        }
        val item = dataMapper.handlePaymentMethod(
            callerResult = response,
            calendar = calendar,
        )
        return dataMapper.mapResponseItems(response = item) { model ->
            Pair(model, cardType)
        }
    }

    /**
     * Requests the stored card and maps it, cast to CreditCard, into a model using paymentType and
     * the current month and year.
     */
    suspend fun fetchDefaultResponse(
        calendar: Calendar,
        paymentType: String,
    ): DataWrapper<Any?> {
        val response = repository.submitNonce()
        val month: Int = calendar[Calendar.MONTH] + 1
        val year: Int = calendar[Calendar.YEAR]
        return dataMapper.mapResponseItems(response = response) { items ->
            dataMapper.mapCardToModel(items as CreditCard, paymentType, month, year)
        }
    }

    /**
     * Handles a selected payment method by its kind. A null method gets a failed result with code
     * 400.
     */
    suspend fun handlePaymentMethod(
        item: PaymentUIModel?,
        calendar: Calendar,
        paymentType: String,
    ): DataWrapper<Any?> = when (item) {
        is CardPaymentUIModel -> {
            // Unlike the save paths, the "card" type is submitted before verification and whatever
            // its outcome.
            if (paymentType != "card") {
                profileRepository.submitRequest("card")
            }
            val response = repository.requestVerification(item.id)
            dataMapper.handlePaymentMethod(
                callerResult = response,
                calendar = calendar,
            )
        }

        is WalletPaymentUIModel -> {
            // Submits the wallet's typeKey. On success it returns a copy with isDefault = true;
            // otherwise it returns the unchanged item with FAILED.
            val chargebeeResult = profileRepository.submitRequest(item.type.typeKey)
            if (chargebeeResult.status == ResultStatus.SUCCESS) {
                DataWrapper(
                    data = item.copy(isDefault = true),
                    status = ResultStatus.SUCCESS,
                )
            } else {
                DataWrapper(
                    data = item,
                    status = ResultStatus.FAILED,
                )
            }
        }

        null -> DataWrapper(
            status = ResultStatus.FAILED,
            message = "Invalid payment method",
            code = 400,
        )
    }
}
