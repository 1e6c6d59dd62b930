/*
 * Keeps the payment-list screen state as Compose State: the fetched methods, an optional Google
 * Pay entry, the stored default type, the login flag, loading status and the selection.
 * fetchPaymentMethods checks connectivity and login, then loads methods through PaymentUseCase and
 * reconciles the selection. updatePaymentMethod sends a change and refetches on success. Failures
 * are emitted as messages on events. A GET_PAYMENT_METHODS event from the EventBus also triggers a
 * refetch.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.list

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mapper.PaymentDataMapper
import app.constants.PreferenceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import api.model.EventBus
import model.PaymentMethod
import model.PaymentMethodType
import model.PaymentViewMode
import appstate.LoadingStatus
import app.constants.CartEvent as PaymentEvent
import util.mutableStateIn as asMutableState
import usecase.PaymentUseCase
import java.util.Calendar

class PaymentListViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val paymentDataMapper: PaymentDataMapper,
    private val eventBus: EventBus,
    private val dataStore: DataStore<Preferences>
) : ViewModel() {

    /**
     * Both callbacks must be assigned before fetchPaymentMethods or updatePaymentMethod runs. That
     * includes a fetch triggered by the event bus, otherwise reading them throws.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    private val paymentMethods = mutableStateOf<List<PaymentMethod>>(emptyList())
    /**
     * Must be set before paymentMethodList is first read, because the derived state reads it on
     * every evaluation.
     */
    lateinit var canPayWithGPay: State<Boolean>
    /**
     * Recomputed when a State it read last time changes. The Google Pay entry, when allowed,
     * always goes after the fetched methods.
     */
    val paymentMethodList: State<List<PaymentMethod>> = derivedStateOf {
        val googlePayItem: PaymentMethod.GooglePay? = if (canPayWithGPay.value) paymentDataMapper.createGooglePayMethod(
            isGPayDefault.value,
            isGPayEnabled.value, PaymentMethodType.GPay
        ) else {
            null
        }
        paymentMethods.value + listOfNotNull(googlePayItem)
    }

    /**
     * Starts as an empty string and then follows the stored default type from every DataStore
     * emission.
     */
    val defaultPaymentMethod = DefaultPaymentMethodFlow(dataStore.data)
        .asMutableState(viewModelScope, "")

    private val isGPayDefault: State<Boolean> = derivedStateOf {
        defaultPaymentMethod.value == "google-pay"
    }

    /**
     * Mirrors the IS_LOGGED_IN preference and starts false until the DataStore emits.
     */
    val isGPayEnabled: MutableState<Boolean> = IsGPayEnabledFlow(dataStore.data)
        .asMutableState(viewModelScope, false)

    lateinit var loadingStatusSource: State<LoadingStatus>

    private val loadingStatus = mutableStateOf(LoadingStatus.LOADING)
    val loadingStatusState = loadingStatus

    /**
     * Starts true and is only ever set to false in this class, once a fetch ends in any way.
     */
    private val isLoading = mutableStateOf(true)
    val isLoadingState = isLoading
    /**
     * With no replay, a message emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<String>()
    val events: SharedFlow<String> = _events

    private var viewMode = PaymentViewMode.VIEW

    /**
     * Only Item entries are considered. The first one that is enabled and not disabled wins, and
     * with no match the result is null.
     */
    private fun findDefaultItem(): PaymentMethod.Item? {
        return paymentMethodList.value.filterIsInstance<PaymentMethod.Item>()
            .firstOrNull { item ->
                item.enabled && !item.disabled
            }
    }

    fun fetchPaymentMethods() {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val preferencesData = dataStore.data.first()
                // A logged-out user gets DATA status with the previous list left in place, and no
                // request is made.
                if (preferencesData[PreferenceKeys.IS_LOGGED_IN] != true) {
                    isLoading.value = false
                    loadingStatus.value = LoadingStatus.DATA
                    return@launch
                }
                loadingStatus.value = LoadingStatus.LOADING
                val selectedPaymentMethods =
                    paymentUseCase.getPaymentMethods(
                        Calendar.getInstance(),
                        defaultPaymentMethod.value
                    )
                isLoading.value = false
                // status 1 marks a successful call
                if (selectedPaymentMethods.status == 1) {
                    loadingStatus.value = LoadingStatus.DATA
                    paymentMethods.value = selectedPaymentMethods.data ?: emptyList()
                    // This is true when the selected type parses to an Int equal to some
                    // PaymentMethodType code. For example, with a selection of "abc", no code
                    // matches; if no list entry has key "abc", the selection is cleared to null.
                    val isInvalidSelectedPaymentMethodType =
                        PaymentMethodType.values()
                            .any { it.code == selectedPaymentMethodType.value?.toIntOrNull() }
                    if (!isInvalidSelectedPaymentMethodType &&
                        paymentMethodList.value.none { it.key == selectedPaymentMethodType.value }
                    ) {
                        selectedPaymentMethodType.value = null
                    }
                    // This runs after the list is replaced, so the selection reflects the new
                    // data.
                    selectedPaymentMethod.value = findDefaultItem()
                } else {
                    _events.emit(selectedPaymentMethods.message)
                    loadingStatus.value = LoadingStatus.ERROR
                    paymentMethods.value = emptyList()
                }
            }
        } else {
            isLoading.value = false
            loadingStatus.value = LoadingStatus.ERROR
            paymentMethods.value = emptyList()
            onNoInternetCallback()
        }
    }

    val selectedPaymentMethodType = mutableStateOf<String?>(null)
    var selectedPaymentMethod = mutableStateOf<PaymentMethod.Item?>(null)
    private var isGPaySelected = mutableStateOf(false)

    /**
     * Collection runs for the ViewModel's lifetime. fetchPaymentMethods launches its own coroutine
     * in viewModelScope for the request.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events.collect {
                if (it == PaymentEvent.GET_PAYMENT_METHODS) {
                    fetchPaymentMethods()
                }
            }
        }
    }

    fun updatePaymentMethod(paymentMethod: PaymentMethod, onComplete: () -> Unit) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val preferencesData = dataStore.data.first()
                if (preferencesData[PreferenceKeys.IS_LOGGED_IN] != true) {
                    // Logged out, the callback still runs, but nothing is sent and no refetch
                    // happens.
                    onComplete()
                    return@launch
                }
                loadingStatus.value = LoadingStatus.LOADING
                val result = paymentUseCase.updatePaymentMethod(
                    paymentMethod,
                    Calendar.getInstance(),
                    defaultPaymentMethod.value
                )
                if (result.status == 1) {
                    // onComplete runs before the refetch starts. On failure it is never called.
                    onComplete()
                    loadingStatus.value = LoadingStatus.DATA
                    fetchPaymentMethods()
                } else {
                    _events.emit(result.message)
                    loadingStatus.value = LoadingStatus.ERROR
                }
            }
        } else {
            loadingStatus.value = LoadingStatus.ERROR
            onNoInternetCallback()
        }
    }

    fun updateSelection(selected: PaymentMethod?, isSelected: Boolean) {
        selected?.let {
            paymentMethodList.value.forEach { item ->
                if (item is PaymentMethod.Item) {
                    // The chosen key gets isSelected and every other Item gets the opposite. For
                    // example, isSelected true marks only the chosen item, while false marks it
                    // unselected and all others selected.
                    item.selected.value = if (selected.key == item.key) isSelected else !isSelected
                }
            }
        }
    }
}
