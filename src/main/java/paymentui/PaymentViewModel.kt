package paymentui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.payment.api.BrainTreeTokenApiResponse
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.payments.braintree.CreditCardDetails
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import com.google.android.recaptcha.RecaptchaAction
import app.constants.CartEvent
import app.constants.LoadState
import app.constants.PreferenceKeys
import app.payments.interactor.PaymentInteractor
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.payment.api.AddCardBodyStripeRequest
import app.payment.model2.CardInfo
import app.payment2.PrefetchCaptchaCoroutine
import app.payment2.SetBooleanCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import app.payment2.LoadDualFlagsACoroutine
import app.payment2.LoadDualFlagsBCoroutine
import model.CardScreenMode
import app.network3.ResultStatus
import stateutils.rememberState as stateFromFlow

/**
 * Drives card submission: checks connectivity, fetches a captcha token, tokenizes the card, then
 * reports the outcome through paymentState, events and onResult.
 */
class PaymentViewModel(
    internal val dataStore: DataStore<Preferences>,
    val paymentUseCase: PaymentInteractor,
    internal val recaptchaUseCase: RecaptchaUseCase,
    private val eventBus: EventBus
) : ViewModel() {

    init {
        X_2<Any?>()
    }

    val paymentState: MutableState<LoadState?> = mutableStateOf(value = null)
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted while nothing collects is dropped.
     */
    internal val eventChannel: MutableSharedFlow<String?> = MutableSharedFlow()
    val events = eventChannel
    var viewState = CardScreenMode.VIEW
    /**
     * Holds "" until DataStore first emits, and whenever no auth token is stored.
     */
    val token = stateFromFlow(
        dataStore.data.map {
            it[PreferenceKeys.accessTokenKey] ?: ""
        },
        viewModelScope,
        ""
    )
    /** Whether a user is signed in, as the DataStore last told (false until it first emits). */
    val loggedIn = stateFromFlow(dataStore.data.map { it[PreferenceKeys.isLoggedInKey] == true }, viewModelScope, false)
    /**
     * Both must be assigned before submitCard runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    fun submitCard(
        cardDetails: CreditCardDetails,
        onResult: (Pair<*, *>?) -> Unit
    ) {
        // Offline calls never reach LOADING; only the callback runs.
        if (isInternetAvailable.invoke()) {
            viewModelScope.launch {
                paymentState.value = LoadState.LOADING
                val recaptchaToken =
                    recaptchaUseCase.fetchCaptchaTokenAsync(RecaptchaAction.custom("credit_cards"),
                        cardDetails)
                val cardRequest = cardDetails.copy(recaptchaToken = recaptchaToken)
                val response =
                    paymentUseCase.tokenizeCard(
                        cardRequest,
                        Calendar.getInstance(),
                        paymentType = token.value,
                        callback = { onNoInternetCallback() }
                    )
                // ERROR is set only after emit returns, which waits for the collectors of events. A server's error answer
                // comes as SUCCESS with its HTTP code (the repository's parse): no card was saved.
                if (response.status != ResultStatus.SUCCESS || (response.code ?: 0) >= 400) {
                    recaptchaUseCase.invalidateRecaptchaToken()
                    eventChannel.emit(response.message)
                    paymentState.value = LoadState.ERROR
                } else {
                    paymentState.value = LoadState.DATA
                    eventBus.send(CartEvent.GET_PAYMENT_METHODS)
                    cardAdded.emit(true)
                    onResult(response.data as Pair<*, *>?)

                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /** Emits true each time a card is saved. */
    val cardAdded = MutableSharedFlow<Boolean>()

    /** The card processor's client token, once loaded; null while loading or when refused. */
    val clientToken = mutableStateOf<String?>(null)

    suspend fun loadClientToken() {
        val response = paymentUseCase.repository.fetchConfiguration()
        clientToken.value = (response.data as BrainTreeTokenApiResponse?)?.token
    }

    /** Shows each message the view model emits, until the caller's scope ends. */
    suspend fun showMessages(hostState: SnackbarHostState) {
        events.collect { message -> if (!message.isNullOrBlank()) hostState.showSnackbar(message) }
    }

    /** True for a signed-in user whom the server marks as paying through Stripe. */
    fun isPaymentReady(): Boolean {
        val loggedIn = Ref.BooleanRef()
        val stripeUser = Ref.BooleanRef()
        runBlocking { LoadDualFlagsBCoroutine(loggedIn, this@PaymentViewModel, stripeUser).execute() }
        return loggedIn.element && stripeUser.element
    }

    /** The payment sheet's result is a signed-in Stripe user's new method (Google Pay or card). */
    fun isGooglePay(): Boolean = isPaymentReady()

    /** True for a guest whom the variables send through Stripe: the sheet hands back the method. */
    fun isPaymentMethod(): Boolean {
        val loggedIn = Ref.BooleanRef()
        val stripeGuest = Ref.BooleanRef()
        runBlocking { LoadDualFlagsACoroutine(loggedIn, this@PaymentViewModel, stripeGuest).execute() }
        return !loggedIn.element && stripeGuest.element
    }

    /** Google Pay's readiness as the checkout's GPayHelper found it (the checkout hands that state over; the stand-in answers unavailable). */
    var walletAvailability: androidx.compose.runtime.State<Boolean> = mutableStateOf(false)
    fun isWalletAvailable(): Boolean = walletAvailability.value
    /** A signed-in Stripe user pays a wallet through the payment sheet. */
    fun isWalletReady(): Boolean = isGooglePay()
    /** The wallet payment's amount in cents (AnimationFrameLambda kind 0). */
    var paymentAmount: Int = 0

    /** The payment sheet's reCAPTCHA token: null until [initSafetyNet] has one. */
    val captchaToken = mutableStateOf<String?>(null)

    /** What the payment sheet last found of the network. */
    var _isInternetAvailable = true

    /** The payment sheet's loading flag. */
    val loadingState = MutableStateFlow(false)

    fun updateLoading(loading: Boolean) {
        viewModelScope.launch { SetBooleanCoroutine(this@PaymentViewModel, loading).execute() }
    }

    /** Fetches the reCAPTCHA token that the payment sheet sends with a new method. */
    suspend fun initSafetyNet() {
        PrefetchCaptchaCoroutine(this).execute()
        captchaToken.value = recaptchaUseCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.custom("credit_cards"))
    }

    /**
     * Saves the payment sheet's [method] as the signed-in user's Stripe card; a guest's method is
     * only handed back. Null when done, else the server's message.
     */
    suspend fun saveSheetMethod(methodId: String?, method: CardInfo?, captchaToken: String?): String? {
        val authToken = dataStore.data.first()[PreferenceKeys.accessTokenKey]
        if (authToken.isNullOrEmpty()) return null
        val response = paymentUseCase.submitPaymentMethod(
            Calendar.getInstance(), authToken, method, AddCardBodyStripeRequest(authToken, methodId, captchaToken)
        )
        if (response.status == ResultStatus.SUCCESS && (response.code ?: 0) < 400) {
            eventBus.send(CartEvent.GET_PAYMENT_METHODS)
            return null
        }
        recaptchaUseCase.invalidateRecaptchaToken()
        return response.message?.takeIf { it.isNotBlank() } ?: "The card could not be added"
    }
}
