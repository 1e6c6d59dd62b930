package app.payment.flow

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow as d0
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.constants.LoadState
import stateutils.rememberState
import app.payments.interactor.PaymentInteractor

class PaymentViewModel(
    val paymentUseCase: PaymentInteractor,
    val eventBus: EventBus,
    dataStore: DataStore<Preferences>
) : ViewModel() {

    val enabledFlag = mutableStateOf(false, structuralEqualityPolicy())

    val derivedState = derivedStateOf { paymentMethodListItemUIModel.value }

    /**
     * Must be assigned before any action reads it. Access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentMethodListItemUIModel: m0_2<Any?>

    val uiState =
        mutableStateOf<LoadState?>(null, structuralEqualityPolicy())

    val events: d0<String?> =
        kotlinx.coroutines.flow.MutableSharedFlow()

    /**
     * Same instance as events, not a copy, so anything emitted on events reaches collectors of
     * eventFlow.
     */
    val eventFlow: d0<String?> =
        events

    val dataState = rememberState(
        flow = PaymentMethodsFlow(dataStore.data),
        scope = viewModelScope,
        initial = "",
    )

    /**
     * onSubmit and onRetry stay null until assigned.
     */
    var onSubmit: Function0<Unit>? = null

    var onRetry: Function0<Unit>? = null

    /** Shows each message the view model emits, until the caller's scope ends. */
    suspend fun showMessages(hostState: SnackbarHostState) {
        events.collect { message -> if (!message.isNullOrBlank()) hostState.showSnackbar(message) }
    }

    /** The detail's "make it the default" tick. */
    val defaultSelected = mutableStateOf(false, structuralEqualityPolicy())

    /** The method may be made the default: ticked, and a method that may be used. */
    val canSubmit = derivedStateOf { defaultSelected.value && enabledFlag.value }

    /** The connection check, set by the fragment. */
    var isInternetAvailable: () -> Boolean = { false }

    /** Without a connection: the fragment's retry (its no-network message). */
    fun onNoInternetCallback() {
        onRetry?.invoke()
    }
}
