package app.location.delivery

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartUseCase
import app.location.SelectDeliveryLocationUseCase
import app.location2.LocationUtils
import app.loyalty2.RewardsUiModel
import app.payment.PaymentDataMapper
import app.reorder.ViewOrderHistoryUseCase
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import com.welriro.welriro.android.app.ui.reorder.models.ReorderItem
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.getAnimated
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Holds reorder screen state. Location details and the delivery flags are mirrored into
 * SavedStateHandle so they survive process recreation.
 */
class ReorderViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    internal val useCase: ViewOrderHistoryUseCase,
    private val locationUseCase: SelectDeliveryLocationUseCase,
    private val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
    internal val cartUseCase: CartUseCase,
    internal val taskDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val paymentDataMapper: PaymentDataMapper,
    private val dateTimeUtil: DateTimeUtil
) : ViewModel() {

    val orderHistory = mutableListOf<Any>()
    private val _orderHistory: MutableStateFlow<OrderHistoryUIModel> =
        MutableStateFlow(OrderHistoryUIModel())
    val orderHistoryUIModel: StateFlow<OrderHistoryUIModel> = _orderHistory
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    val rewardBonus = MutableStateFlow(RewardsUiModel())
    private var loadingInProgress: Boolean = false
    /**
     * Both callbacks must be assigned before reorder, refreshOrderHistory or retryLoad runs, or
     * the lateinit access throws.
     */
    lateinit var isInternetAvailable: () -> Boolean

    /** The connectivity check under the name the order polling (OrderPollingCoroutine) reads it by. */
    fun getInternetCheck(): () -> Boolean = isInternetAvailable

    /** Runs [onStoreDataLoaded] once the order's restaurant is loaded (LocationNavigationLauncher waits so before it moves on). */
    fun setLoadingState(onStoreDataLoaded: () -> Unit) = checkServiceAvailability(onStoreDataLoaded)
    lateinit var onNoInternetCallback: () -> Unit
    // The history and details screens' names for the loader, the retry and the states above.
    var retryLoad: () -> Unit = {}
    var onShowLoader: () -> Unit = {}

    /** The snackbar shown over the reorder, with its action (CheckoutActions' last kind runs it); none while null. */
    val snackBarState = androidx.compose.runtime.mutableStateOf<app.cart7.ErrorSnackBarData?>(null)
    val isLoadingFlow: LiveData<Boolean> get() = isLoading
    val statusFlow: LiveData<String?> get() = status
    val _orderState: MutableLiveData<String?> get() = _status
    private var passedPosition: Int = 0

    /* Location */
    val locationDetails =
        mutableStateOf(savedStateHandle.get<LocationDetails?>("locationDetails"))
    var reOrderData = savedStateHandle.get<Order?>("reOrderData")
    /**
     * A missing key reads as not serviceable, because null == true is false.
     */
    var isDeliveryLocationServiceable =
        savedStateHandle.get<Boolean>("isDeliveryLocationServiceAble") == true

    /**
     * Unlike the flag above, a missing key defaults to paused.
     */
    var isDeliveryPaused =
        savedStateHandle.get<Boolean>("isDeliveryPaused") ?: true

    private val pendingOrderId: MutableState<Long?> =
        mutableStateOf(null)

    /** The order waiting to be reordered, as the history list reads it before it asks for another page. */
    val pendingOrderState: androidx.compose.runtime.State<Long?> get() = pendingOrderId
    private val _status: MutableLiveData<String?> = MutableLiveData()
    val status: LiveData<String?> = _status
    private val statusText: MutableState<String?> = mutableStateOf(null)
    private val statusObserver = androidx.lifecycle.Observer<String?> { statusText.value = it }

    init {
        _status.observeForever(statusObserver)
    }

    override fun onCleared() {
        _status.removeObserver(statusObserver)
        super.onCleared()
    }

    /** The error the order details tell, as their first commit's body reads it: the last status's message. */
    val uiError: androidx.compose.runtime.State<ReorderUiError?> = androidx.compose.runtime.derivedStateOf {
        statusText.value?.let { text -> ReorderUiError { _, _ -> text } }
    }

    private val order: MutableState<Order> = mutableStateOf(
        Order(serviceType = ServiceType.DELIVERY)
    )

    /** The order a reorder starts from, as the history's and the details' merged lambdas read and set it. */
    val orderState: MutableState<Order> get() = order

    private var callback: ((String) -> Unit)? = null

    var animatedList = mutableStateListOf<Any>().getAnimated().list

    val emptyOrderHistory: MutableState<Boolean> = mutableStateOf(false)

    /** The order history as it arrives, for the order details screen's loader. */
    val recentOrders: StateFlow<OrderHistoryUIModel> get() = orderHistoryUIModel

    /** An order's items as the cart would take them again. */
    val orderItems: MutableState<List<Any?>> = mutableStateOf(emptyList())

    suspend fun setOrderItems(items: List<ReorderItem>) {
        orderItems.value = mapReorderItems(items)
    }

    private val _emptyOrderHistory: MutableStateFlow<List<Any>> =
        MutableStateFlow(listOf())
    val emptyOrderHistory2: StateFlow<List<Any>> = _emptyOrderHistory
    /** The flow above, writable, as ReorderItemsMapper publishes the mapped items to it. */
    val emptyStateFlow: MutableStateFlow<List<Any>> get() = _emptyOrderHistory

    /**
     * The callback runs in viewModelScope, so it is dropped if the ViewModel is cleared first.
     */
    fun loadOrderHistory(
        pendingOrderIdCallback: () -> Unit
    ) {
        viewModelScope.launch {
            pendingOrderIdCallback()
        }

    }


    /**
     * Offline, nothing is launched and only onNoInternetCallback fires. Online, the cart response
     * and order data slots are always passed as null.
     */
    fun reorder(
        passedPosition: Int, contextMy: Context, reOrderData1: Order, resultCallback: (
            cartSuccessResponse: Any?, orderData: Any?,
            orderHistoryItem: Order?
        ) -> Unit
    ) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                this@ReorderViewModel.passedPosition = passedPosition
                resultCallback(null, null, reOrderData1)
            }
        } else onNoInternetCallback()
    }

    /**
     * A null list yields an empty result. Otherwise there is one mapped entry per item, in input
     * order.
     */
    suspend fun mapReorderItems(item: List<ReorderItem>?): MutableList<Any?> {
        val cartItemsTwo: ArrayList<Any?> = arrayListOf()

        item?.forEach { itemTwo ->
            cartItemsTwo.add(useCase.reorderItemMapper.map(itemTwo))
        }
        return cartItemsTwo
    }

    /**
     * The loading flag goes true at once and back to false when the launched coroutine runs.
     */
    fun refreshOrderHistory() {
        if (isInternetAvailable()) {
            _isLoading.value = true
            viewModelScope.launch {
                val result = useCase.fetchOrderHistory(null)
                // A failed load keeps the orders shown and tells why on the status line (whose screen offers its retry).
                if (result.status == app.network3.ResultStatus.FAILED) _status.value = result.message.orEmpty()
                else result.data?.let { orderHistory.clear(); orderHistory.addAll(it.orders); _orderHistory.value = it }
                _isLoading.value = false
            }

        } else {
            // Offline, the UI model is reset only when nothing is cached, so an already shown
            // history stays visible.
            if (orderHistory.isEmpty()) {
                _isLoading.value = false
                _orderHistory.value = OrderHistoryUIModel()
            }
            onNoInternetCallback()
        }
    }

    fun retryLoad() {
        if (isInternetAvailable()) {
            _isLoading.value = true

            viewModelScope.launch {
                _isLoading.value = false
            }


        } else {
            onNoInternetCallback()
        }
    }

    /**
     * The today label has no trailing newline, while the other two forms end with one. "MMMM dd"
     * zero-pads the tomorrow date, for example MARCH 05, where the general form gives WEDNESDAY,
     * MARCH 5.
     */
    fun formatPlacedOrderDay(
        context: Context,
        expectedAt: String
    ): String {
        val placedOrderAt = dateTimeUtil.getPlacedOrderTime(expectedAt)
        val placedOrderAtList = dateTimeUtil.getPlacedOrderTimeFormatted(expectedAt)
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = placedOrderAt
        val placedOrderAtDate = if (dateTimeUtil.isToday(placedOrderAt)) {
            context.getString(R.string.label_today).uppercase()

        } else if (dateTimeUtil.isTomorrow(placedOrderAt)) {
            val tomorrowLabel =
                context.getString(R.string.label_tomorrow)
            val tomorrow = tomorrowLabel.uppercase()
            val tomorrowDate =
                dateTimeUtil.getFormattedDate(placedOrderAtList, "MMMM dd").uppercase().toString()
            "$tomorrow, $tomorrowDate\n"
        } else {
            "${
                dateTimeUtil.getFormattedDate(placedOrderAtList, "EEEE, MMMM d").uppercase()}\n"
        }

        return placedOrderAtDate
    }

    /**
     * getFormattedTime takes seconds, hence timeInMillis / 1000.
     */
    fun formatPlacedOrderTime(expectedAt: String, showOnlyLeftTime: Boolean): String {
        var placedOrderAtTime: String

        val placedOrderAt = dateTimeUtil.getPlacedOrderTime(expectedAt)
        val calendar = Calendar.getInstance()
        calendar.time = placedOrderAt
        if (showOnlyLeftTime) {
            placedOrderAtTime = dateTimeUtil.getFormattedTime(
                calendar.timeInMillis / 1000,
                format = "h:mm aa"
            ).uppercase()
        } else {
            // Only the end of the range carries the AM/PM marker. The start uses "h:mm" and the
            // end "h:mm aa", with 10 passed for the end value.
            placedOrderAtTime = dateTimeUtil.getFormattedTime(
                calendar.timeInMillis / 1000,
                format = "h:mm"
            ).plus(
                " - "
            ).plus(
                dateTimeUtil.getFormattedTime(
                    calendar.timeInMillis / 1000,
                    10,
                    "h:mm aa"
                ).uppercase()
            )
        }
        return placedOrderAtTime
    }


    /**
     * Does nothing, and never calls onStoreDataLoadingComplete, when locationDetails is null. A
     * null reOrderData counts as not pickup.
     */
    fun checkServiceAvailability(onStoreDataLoadingComplete: () -> Unit) {
        locationDetails.value?.let {
            LocationUtils.selectLocation(
                it,
                reOrderData?.serviceType == ServiceType.PICKUP,
                onStoreDataLoadingComplete,
                viewModelScope,
                dataStore,
                null,

                )
        }
    }


    /**
     * The key must match the one read at construction, including its "ServiceAble" casing.
     */
    @JvmName("saveDeliveryLocationServiceable")
    fun setDeliveryLocationServiceable(value: Boolean) {
        isDeliveryLocationServiceable = value
        savedStateHandle["isDeliveryLocationServiceAble"] = value
    }

    @JvmName("saveDeliveryPaused")
    fun setDeliveryPaused(value: Boolean) {
        isDeliveryPaused = value
        savedStateHandle["isDeliveryPaused"] = value
    }

    /**
     * Compose state and saved state are updated together, so the UI and a restored instance agree.
     */
    fun setLocationDetails(value: LocationDetails?) {
        locationDetails.value = value
        savedStateHandle["locationDetails"] = value
    }

    /**
     * The delivery check of the address chosen in the order details' sheet (the first commit's
     * `app.checkout.compose.ActionLambda` last branch: the location, then two flags), kept in the
     * saved state under the keys this view model reads them from.
     */
    fun setFirst(value: Boolean) {
        isDeliveryLocationServiceable = value
        savedStateHandle["isDeliveryLocationServiceAble"] = value
    }

    fun setSecond(value: Boolean) {
        isDeliveryPaused = value
        savedStateHandle["isDeliveryPaused"] = value
    }

    fun setDetails(value: LocationDetails) = setLocationDetails(value)

    /** The restaurant a past order was placed at ([id]: its id), or null when the server has none. */
    suspend fun findOrderLocation(id: String): LocationDetails? = locationUseCase.findLocation(id).second
}

/** An error of the order details: [message] gives its text in composition. */
class ReorderUiError(val message: ((androidx.compose.runtime.Composer, Int) -> String?)?)
