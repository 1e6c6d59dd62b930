/*
 * Holds the state of a payment method detail screen: the shown item, a default-method checkbox,
 * and whether the checkbox differs from the item's stored default flag. The user's default payment
 * type is read from DataStore as in AddPaymentMethodViewModel.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.detail

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import api.model.EventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import paymentmodel.PaymentMethodListItemUIModel
import app.constants.PreferenceKeys
import usecase.PaymentUseCase
import util.mutableStateIn

class PaymentDetailViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val eventBus: EventBus,
    dataStore: DataStore<Preferences>

) : ViewModel() {

    /**
     * This is lateinit and read by hasChanges, so it must be assigned before hasChanges is first
     * read.
     */
    lateinit var paymentMethodListItemUIModel: State<PaymentMethodListItemUIModel>
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    val isChecked = mutableStateOf(false)
    /**
     * Recomputes when either state changes; for example, checking the box on an item whose
     * isDefault is false makes this true.
     */
    val hasChanges = derivedStateOf {
         isChecked.value != paymentMethodListItemUIModel.value.isDefault
    }
    val selectedPaymentMethod = mutableStateOf<PaymentMethodListItemUIModel?>(null)
    val events = MutableSharedFlow<String>()
    val eventsFlow = events

    val defaultPaymentType = dataStore.data
        .map { preferences ->
            val currentUserInfo = preferences[PreferenceKeys.USER_INFO]
                .takeIf { it.orEmpty().isNotEmpty() }
                ?.let { Gson().fromJson(it, CurrentUserInfo::class.java) }
            currentUserInfo?.defaultPaymentMethodType.orEmpty()
        }
        .mutableStateIn(viewModelScope, "")


}
