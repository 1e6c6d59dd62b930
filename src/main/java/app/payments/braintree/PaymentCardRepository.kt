/*
 * Wraps the card calls of ApiService for Braintree and Stripe, reading the stored user id and
 * token from the DataStore and returning each outcome as a DataWrapper. Most methods pass the raw
 * response to a parse helper and turn any thrown exception into a JSON_SYNTAX_EXCEPTION wrapper
 * with code 50001, so callers see failures as values rather than exceptions. tokenizeCard chains
 * calls: it gets the Braintree token through fetchConfiguration, builds a BraintreeClient and
 * CardClient from it, fills a Card from CreditCardDetails, and suspends until the tokenize
 * callback reports a nonce or an error. No state is kept between calls beyond the injected
 * context, service and store.
 */
package app.payments.braintree

import android.content.Context
import android.text.TextUtils
import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.payment.api.AddCardBodyStripeRequest
import app.payment.api.BrainTreeTokenApiResponse
import app.payment.api.RecaptchaBody
import app.payment.api.StripeTokenApiResponse
import app.payment.api.UserTokenApiBody
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import kotlin.coroutines.resume
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.suspendCoroutine

/**
 * eventBus is only handed on to OrderRepository, and context3 is used only to build the
 * BraintreeClient in tokenizeCard.
 */
class PaymentCardRepository(
    private val context3: Context,
    private val service: ApiService,
    private val dataStore: DataStore<Preferences>,
    eventBus: EventBus,
) : OrderRepository(eventBus) {

    /**
     * tokenizeCard calls this first and casts its data to BrainTreeTokenApiResponse, so the parsed
     * data must stay of that type.
     */
    suspend fun fetchConfiguration(): DataWrapper<Any?> {
        try {
            val response =
                service.getBraintreeToken()
            return parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            // Any exception, whether from the network or from parsing, lands here with the same
            // status and code, so callers cannot tell the causes apart.
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }

    /**
     * Despite its name, this fetches the user's stored credit cards and parses them with the list
     * helper, not the single-result helper.
     */
    suspend fun submitNonce(): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)
        try {
            val response =
                service.getUserCreditCards(
                    userId, token
                )
            return parseOrderListResponse(response)
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }

    /**
     * Sends the card nonce together with the reCAPTCHA token wrapped in RecaptchaBody, and reads
     * the stored id and token inside the try so that their failures are also caught.
     */
    suspend fun addBraintreeCard(nonce: String, recaptchaToken: String): DataWrapper<Any?> {
        try {
            val response =

                service.addBraintreeCreditCard(
                    getStoredUserId(dataStore).toString(), getStoredString(
                        dataStore
                    ), nonce, RecaptchaBody(recaptchaToken)
                )
            return parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }


    /**
     * Deletes the card with the given objectId; the stored values are read before the try, so only
     * the call itself falls back to the 50001 wrapper.
     */
    suspend fun verifyToken(objectId: String): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)
        try {
            val response =
                service.deleteCreditCard(
                    userId, objectId, UserTokenApiBody(
                        token
                    )
                )

            // No body is parsed: the result carries only the HTTP message and code, with SUCCESS
            // for any 2xx response and FAILED otherwise.
            return if (response.isSuccessful) {
                DataWrapper(
                    status = ResultStatus.SUCCESS,
                    message = response.message(),
                    code = response.code()
                )
            } else {
                DataWrapper(
                    status = ResultStatus.FAILED,
                    message = response.message(),
                    code = response.code()
                )
            }
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }


    //STRIPE
    /** The Stripe publishable key of the app's account, from the server's Stripe token. */
    suspend fun fetchAccountToken(): DataWrapper<StripeTokenApiResponse> {
        try {
            return parsePlaceOrderResponse(service.getStripeToken())
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }

    /**
     * Makes the same getStripeToken call as fetchAccountToken but returns it untyped as
     * DataWrapper<Any?>.
     */
    suspend fun fetchSessionData(): DataWrapper<Any?> {
        try {
            val response =
                service.getStripeToken()
            return parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }

    /**
     * The request body goes through as given, with only the user id added as a path value.
     */
    suspend fun submitPaymentRequest(addCardBodyStripeRequest: AddCardBodyStripeRequest): DataWrapper<Any?> {
        try {
            val userId = getStoredUserId(dataStore).toString()
            // The stored token is read but not sent with this request
            getStoredString(dataStore)
            val response =
                service.addStripeCreditCard(
                    userId, addCardBodyStripeRequest
                )

            return parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }

    /**
     * Sends the stored token in a UserTokenApiBody to update the card with the given objectId.
     */
    suspend fun requestVerification(objectId: String): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)
        try {
            val response =
                service.updateCreditCard(
                    userId, objectId, UserTokenApiBody(
                        token
                    )
                )
            return parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            return DataWrapper(
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }

    /**
     * Returns SUCCESS with the nonce as data, FAILED with the Braintree error message, or, when no
     * token could be fetched, the fetch result's status, code, message and error object.
     */
    suspend fun tokenizeCard(request: CreditCardDetails, onError: (exception: String?) -> Unit): DataWrapper<Any?> {
        val tokenResponse = fetchConfiguration()
        val brainTreeToken=tokenResponse.data as BrainTreeTokenApiResponse?
        if (brainTreeToken?.token!=null){
            val braintreeClient = BraintreeClient(
                context3,
                brainTreeToken?.token!!
            )
            val brainTreeFlow=CardClient(braintreeClient)
            // onError receives the fetch message here, yet tokenizing continues with the client
            // just built.
            if( tokenResponse.status!= ResultStatus.SUCCESS)
                onError(tokenResponse.message)
                val cardClient = Card()
       // TextUtils.isEmpty treats null and "" alike, so each blank field is sent to Braintree as
       // null rather than as an empty string.
       if(TextUtils.isEmpty(request.cardNumber))
           cardClient.number = null
                else
           cardClient.number = request.cardNumber

            if(TextUtils.isEmpty(request.expiryDate)){
                cardClient.expirationMonth = null
                cardClient.expirationYear = null
            }
               else
           {
               // Expiry date is "month/year"
               val dateArray=request.expiryDate.split("/")
               // For "12/25" the month is "12" and the year is "25"; for "12" only the month is
               // set and the year is never assigned.
               cardClient.expirationMonth = dateArray[0]
               if(dateArray.size>1)
                   cardClient.expirationYear = dateArray[1]
            }
                if(TextUtils.isEmpty(request.cvv))
                   cardClient.cvv = null
               else
           cardClient.cvv = request.cvv
                    if(TextUtils.isEmpty(request.zipCode))
                   cardClient.postalCode = null
               else
           cardClient.postalCode=request.zipCode
            // The coroutine stays suspended until the tokenize callback calls resume, which turns
            // Braintree's callback into a single return value.
            return suspendCoroutine{
                brainTreeFlow.tokenize(cardClient) { nonce, error ->
                    it.resume(if (nonce != null) DataWrapper(data = nonce, status = ResultStatus.SUCCESS)
                    else DataWrapper(status = ResultStatus.FAILED, message = error?.message))
                }
            }
        }
        else{
            // The data field is not copied, so a successful fetch whose token is null comes back
            // with its original status but no data.
            return DataWrapper(
                status=tokenResponse.status,
                code=tokenResponse.code,
                message = tokenResponse.message,
                customErrorObject=tokenResponse.customErrorObject
            )
        }
     }

}
