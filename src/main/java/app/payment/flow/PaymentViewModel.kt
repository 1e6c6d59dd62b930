package app.payment.flow

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow as d0
import Q1.g_2
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import U.z_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.constants.LoadState
import app.menu.ui.CheckoutComposables
import app.payments.interactor.PaymentInteractor
import app.ui.callbacks.DerivedStateLambda

class PaymentViewModel(
    val paymentUseCase: PaymentInteractor,
    val eventBus: EventBus,
    dataStore: g_2
) : ViewModel() {

    val enabledFlag = mutableStateOf(false, structuralEqualityPolicy())

    val derivedState = z_2.d(DerivedStateLambda(this, 13))

    /**
     * Must be assigned before any action reads it. Access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentMethodListItemUIModel: m0_2<Any?>

    val uiState =
        z_2.e<LoadState?>(null, structuralEqualityPolicy())

    val events: d0<String?> =
        kotlinx.coroutines.flow.MutableSharedFlow()

    /**
     * Same instance as events, not a copy, so anything emitted on events reaches collectors of
     * eventFlow.
     */
    val eventFlow: d0<String?> =
        events

    val dataState = CheckoutComposables.rememberState(
        flow = PaymentMethodsFlow(dataStore.data),
        scope = viewModelScope,
        default = "",
    )

    /**
     * onSubmit and onRetry stay null until assigned.
     */
    var onSubmit: Function0<Unit>? = null

    var onRetry: Function0<Unit>? = null
}
