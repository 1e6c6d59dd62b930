/*
 * Fetches an order's status through the order use case and exposes it to the UI as Compose state,
 * with a LiveData loading flag and a callback for missing connectivity. getOrderStatus checks
 * connectivity, fetches the status in viewModelScope and, on status 1, stores the data and
 * requests the order's details before clearing the loading flag. Both lateinit callbacks must be
 * assigned before getOrderStatus runs.
 */
package com.welriro.welriro.android.app.ui.order.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dc.UserUseCase
import e9.CartRepository
import fb.OrderUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import z9.FavouriteUseCase

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val useCase: OrderUseCase,
    private val profileUserUseCase: UserUseCase,
    private val cartUseCase: CartRepository,
    private val dataStore: DataStore<Preferences>,
    private val favouriteUseCase: FavouriteUseCase
) : ViewModel() {

    /**
     * Reading either callback before assignment throws UninitializedPropertyAccessException;
     * getOrderStatus calls isInternetAvailable again before the details request.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    val orderStatus = mutableStateOf<OrderStatusResponse?>(null)
    val orderError = mutableStateOf<String?>(null)
    val isLoading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = isLoading

    val order_status_update_logic_flag: MutableState<String> = mutableStateOf("")

    fun getOrderStatus(orderId: String, shouldPoll: Boolean) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                // Only a polling call raises the loading flag, while each path that completes
                // clears it, so a non-polling call can set it to false without having set it to
                // true.
                if (shouldPoll) isLoading.value = true
                val orderResponse = useCase.fetchOrderStatus(orderId)

                // A status of 1 marks a successful result
                if (orderResponse.status == 1) {
                    orderStatus.value = orderResponse.data
                    if (isInternetAvailable()) {
                        // The details request runs in a second coroutine, and the loading flag is
                        // cleared only after getOrderDetails returns.
                        viewModelScope.launch {
                            useCase.getOrderDetails(orderId)
                            isLoading.value = false
                        }
                    } else {
                        isLoading.value = false
                        onNoInternetCallback()
                    }
                } else {
                    isLoading.value = false
                }
            }
        } else {
            isLoading.value = false
            onNoInternetCallback()
        }
    }
}
