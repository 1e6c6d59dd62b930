/*
 * Holds the state of the payment-method list screen. loadPayments fetches the list only when
 * online and logged in, then sets the load state, the list, the preselected id and the active
 * card. processPayment sends an action for one item and reloads the list on success. Failures are
 * emitted on errorEvents, and showMessages displays them. Both network paths call
 * isInternetAvailable and may call onNoInternetCallback, so these must be assigned first.
 */
package app.payment.viewmodel

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constants.LoadState
import app.constants.PreferenceKeys
import api.model.EventBus
import util.mutableStateIn as toMutableState
import handlers.EventHandler
import app.payments.interactor.PaymentInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.flow.enummap.PaymentCardUtils
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.payment.model.WalletPaymentUIModel
import app.network3.ResultStatus
import prefflow.PreferenceFlagFlow
import java.util.Calendar

class PaymentViewModel(
    private val paymentUseCase: PaymentInteractor,
    private val paymentDataMapper: PaymentCardUtils,
    private val eventBus: EventBus,
    private val dataStore: DataStore<Preferences>,
) : ViewModel() {
    val paymentMethodsState =
        mutableStateOf(emptyList<ListItem>())
    /**
     * Readers recompute only when the list itself is replaced, not when an item's own mutable
     * state changes.
     */
    val items = derivedStateOf {
        paymentMethodsState.value
    }
    val savedText = SavedTextFlow(dataStore.data).toMutableState(viewModelScope, "")
    /**
     * False until the datastore delivers a non-empty saved text, since savedText starts as an
     * empty string.
     */
    val lazyState = derivedStateOf {
        savedText.value.isNotEmpty()
    }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * loadPayments and processPayment read it first.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    private val loadState = mutableStateOf(LoadState.LOADING)
    val currentLoadState =
        loadState
    private val loadingFlag = mutableStateOf(true)
    val loadingFlagAlias =
        loadingFlag
    /**
     * With no replay, an error emitted while nothing collects is lost. While a collector is
     * active, emit suspends until that collector receives the message.
     */
    val errorEvents = MutableSharedFlow<String?>()
    val errorEventsAlias =
        errorEvents
    var refreshing = mutableStateOf(false)
    var statusState = mutableStateOf(LoadState.LOADING)

    val loadingState =
        PreferenceFlagFlow(dataStore.data, 1).toMutableState(viewModelScope, false)

    var viewMode: ListScope = ListScope.VIEW
    val selectedValue = mutableStateOf<String?>(null)
    val selectedPayment = mutableStateOf<CardPaymentUIModel?>(null)
    val selectedFlag = mutableStateOf(false)

    init {
        // Listens to the app-wide event stream for the whole life of the view model.
        val eventHandler = EventHandler(this, 2)
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            eventBus.events.collect(eventHandler)
        }
    }

    fun loadPayments(function: ((Boolean) -> Unit)?) {
        if (isInternetAvailable.invoke()) {
            viewModelScope.launch {
                // A logged-out user skips the request and ends in DATA with the current list
                // unchanged.
                if (dataStore.data.first()[PreferenceKeys.isLoggedInKey] == true) {
                    loadState.value = LoadState.LOADING
                    val requestText = DefaultRequestFlow(dataStore.data).first()
                    val defaultResponse =
                        paymentUseCase.fetchDefaultResponse(Calendar.getInstance(), requestText)
                    loadingFlag.value = false
                    // Success needs both the status and a 2xx code. For example, SUCCESS with code
                    // 304 takes the error branch.
                    if (defaultResponse.status == ResultStatus.SUCCESS && defaultResponse.code in 200..299) {
                        loadState.value = LoadState.DATA
                        paymentMethodsState.value =
                            defaultResponse.listData as List<ListItem>? ?: emptyList()
                        // The callback receives true only for a non-null, non-empty list, and it
                        // is not called on failure.
                        function?.invoke(!(defaultResponse.listData == null || defaultResponse.listData.isEmpty()))
                        // If several items are marked default, the last one wins. If none is, the
                        // previous selectedValue stays.
                        items.value.forEach {
                            if (it.isDefault) {
                                selectedValue.value = it.id.toString()
                            }
                        }
                        // Runs after the list is replaced, so it searches the new items.
                        selectedPayment.value = findActivePayment()
                    } else {
                        // The error goes out before the state turns to ERROR, so observers may see
                        // the message while the state is still LOADING.
                        errorEvents.emit(
                            defaultResponse.message,
                        )
                        loadState.value = LoadState.ERROR
                        paymentMethodsState.value = emptyList()
                    }
                } else {
                    loadingFlag.value = false
                    loadState.value = LoadState.DATA
                }
            }
        } else {
            loadingFlag.value = false
            loadState.value = LoadState.ERROR
            paymentMethodsState.value = emptyList()
            onNoInternetCallback()
        }
    }

    fun findActivePayment(): CardPaymentUIModel? {
        // Wallet entries are ignored. The result is the first card that is default for QR and not
        // expired, or null if there is none.
        return items.value.filterIsInstance<CardPaymentUIModel>()
            .firstOrNull { it.isDefaultForQR && !it.isExpired }
    }

    fun processPayment(item: ListItem, onSuccess: () -> Unit) {
        if (isInternetAvailable.invoke()) {
            viewModelScope.launch {
                // When logged out, the callback runs without a request and the load state is left
                // alone.
                if (dataStore.data.first()[PreferenceKeys.isLoggedInKey] != true) {
                    onSuccess.invoke()
                    return@launch
                }
                loadState.value = LoadState.LOADING

                val response = paymentUseCase.handlePaymentMethod(item, Calendar.getInstance(), savedText.value)
                if (response.status == ResultStatus.SUCCESS) {
                    // The callback runs before the reload. loadPayments then launches its own
                    // coroutine and sets LOADING again if the user is still logged in.
                    onSuccess.invoke()
                    loadState.value = LoadState.DATA
                    loadPayments(null)
                } else {
                    errorEvents.emit(
                        response.message,
                    )
                    loadState.value = LoadState.ERROR
                }
            }
        } else {
            // Unlike loadPayments offline, this leaves the list and loadingFlag as they are.
            loadState.value = LoadState.ERROR
            onNoInternetCallback.invoke()

        }
    }

    fun updateSelection(selectedItem: ListItem?, isSelected: Boolean) {
        selectedItem?.let { selectedItem ->
            items.value.forEach {
                if (it is CardPaymentUIModel) {
                    // The chosen card gets isSelected and every other card gets the opposite. For
                    // example, calling this with card A and false marks every other card as
                    // selected. A null item changes nothing.
                    it.isLocallySelected.value = if (selectedItem.id == it.id) isSelected else !isSelected
                } else if (it is WalletPaymentUIModel) {
                    // Wallet entries keep their current selection.
                }
            }
        }
    }

    /** A method added through the payment sheet: the list loads again. */
    fun onGooglePaySuccess(function: ((Boolean) -> Unit)?) = loadPayments(function)

    /** Shows each error the view model emits, until the caller's scope ends. */
    suspend fun showMessages(hostState: SnackbarHostState) {
        // Null or blank messages are skipped. showSnackbar suspends until its snackbar is
        // dismissed, so messages appear one at a time.
        errorEvents.collect { message -> if (!message.isNullOrBlank()) hostState.showSnackbar(message) }
    }

    /** The list's load state as a flow (`app.ui.lazylist.observeState` follows it). */
    val state: kotlinx.coroutines.flow.Flow<LoadState> = androidx.compose.runtime.snapshotFlow { loadState.value }
}
