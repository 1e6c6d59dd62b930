/*
 * Adds a credit card as a payment method and reports progress to the UI. addCardPayment runs the
 * use case in viewModelScope and moves paymentState from LOADING to DATA or ERROR. Confirmation
 * and error messages go out through events.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.add

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstate.LoadingStatus
import app.constants.CartEvent as PaymentEvent
import app.payments.braintree.CreditCardDetails as CardDetails
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import api.model.EventBus
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import paymentmodel.PaymentMethodListItemUIModel
import model.PaymentViewMode as ViewMode
import app.constants.PreferenceKeys
import usecase.PaymentUseCase
import util.mutableStateIn

class AddPaymentMethodViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val eventBus: EventBus,
    private val dataStore: DataStore<Preferences>
) : ViewModel() {
    /**
     * Must be set before addCardPayment is called; when it returns false, onNoInternetCallback
     * runs instead of the request.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    private val _updatePaymentMethods = MutableLiveData<PaymentMethodListItemUIModel?>()
    val paymentState = mutableStateOf<LoadingStatus?>(null)
    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<String>()
    val eventsFlow = events
    var viewMode: ViewMode = ViewMode.VIEW


    /**
     * A missing or empty USER_INFO gives an empty string; otherwise the Gson-parsed
     * defaultPaymentMethodType is used. The state holds "" until DataStore first emits.
     */
    val defaultPaymentType = dataStore.data
        .map { preferences ->
            val currentUserInfo = preferences[PreferenceKeys.USER_INFO]
                .takeIf { it.orEmpty().isNotEmpty() }
                ?.let { Gson().fromJson(it, CurrentUserInfo::class.java) }
            currentUserInfo?.defaultPaymentMethodType.orEmpty()
        }
        .mutableStateIn(viewModelScope, "")

    fun addCardPayment(cardDetails: CardDetails, onCardAdded: (Pair<PaymentMethodListItemUIModel,String>) -> Unit) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                paymentState.value  = LoadingStatus.LOADING
                val response = paymentUseCase.addCardPayment(
                    cardDetails,
                    Calendar.getInstance(),
                    defaultPaymentType.value,
                    onConfirmationResult = {
                        viewModelScope.launch {
                            // The callback is not a suspend context, so each message is emitted
                            // from a new coroutine.
                            events.emit(it)
                        }
                    }
                )

                // Only status code 1 counts as success.
                if (response.statusCode == 1){
                    paymentState.value =  LoadingStatus.DATA
                    // Tells event bus listeners to reload the payment method list before the
                    // caller gets the new item.
                    eventBus.emit(PaymentEvent.GET_PAYMENT_METHODS)
                    onCardAdded(response.data)
                }else{
                    events.emit(response.errorMessage)
                    paymentState.value = LoadingStatus.ERROR
                }

            }
        } else {
            onNoInternetCallback()
        }
    }

}
