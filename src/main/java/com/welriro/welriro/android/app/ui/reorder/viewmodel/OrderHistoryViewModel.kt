/*
 * Holds the state behind an order history screen. It loads pages of past orders through the order
 * history use case, keeps a running list of them, and publishes the model, a loading flag and an
 * error dialog state for the UI. Reordering starts from an Order: location details are resolved
 * through LocationHelper and helper functions, the delivery flags and location are kept in
 * SavedStateHandle, and addToCart converts each item of the order restored from saved state into a
 * cart item. The host must call setInternetAvailableCheck and setNoInternetCallback before any
 * load or location lookup, because those paths read lateinit callbacks. The remaining methods
 * format order dates and times through DateTimeUtil.
 */
package com.welriro.welriro.android.app.ui.reorder.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.res.stringResource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import cart.CartUseCase
import app.cart3.CartItemUIModel as CartItemModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import com.welriro.welriro.android.app.ui.reorder.models.ReorderItem
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.VisibleItem
import com.welriro.welriro.android.app.util.getAnimated
import dialog.PromoDialogState
import liststate.ListItemState
import location.LocationUseCase
import locationutil.LocationHelper
import orderhistory.OrderHistoryUseCase
import payment.PaymentDataMapper
import reordercart.ReorderCartItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

/**
 * Every collaborator is passed in through the constructor; taskDispatcher is used only for the
 * cart writes in addToCart.
 */
class OrderHistoryViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: OrderHistoryUseCase,
    private val locationUseCase: LocationUseCase,
    private val dataStore: DataStore<Preferences>,
    private val cartUseCase: CartUseCase,
    private val taskDispatcher: CoroutineDispatcher,
    private val paymentDataMapper: PaymentDataMapper,
    private val dateTimeUtil: DateTimeUtil
) : ViewModel() {

    /**
     * Order history list with pagination support
     */
    private val orders = mutableListOf<Order>()
    /**
     * Reassigned after each successful load; it starts at 0, so a next-page call made before
     * anything has loaded asks for page 1.
     */
    private var currentPage = 0
    /**
     * getOrderHistory replaces this with the response model as returned, while
     * getNextPageOrderHistory publishes a copy whose orders are the accumulated list.
     */
    private val _orderHistory = MutableStateFlow(OrderHistoryUIModel())
    val orderHistory = _orderHistory

    /**
     * Set true before each request and false as soon as the response arrives, whether it succeeded
     * or not; getOrderHistory also clears it when offline with no orders loaded.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _listState = MutableStateFlow(ListItemState())

    /**
     * Location details state with persistence support
     */
    private val _locationDetails: MutableState<LocationDetails?> = mutableStateOf(
        savedStateHandle["locationDetails"]
    )
    /**
     * Read-only view of the Compose state; setLocationDetails is the only writer in this class,
     * and it also stores the value under the saved-state key the initial value was restored from.
     */
    val locationDetails: State<LocationDetails?> get() = _locationDetails

    /**
     * Reorder functionality state
     */
    private var _reOrderData: Order? = savedStateHandle["reOrderData"]
    /**
     * Both flags are restored from saved state on creation; when no value was saved, the defaults
     * are not serviceable and paused.
     */
    private var _isDeliveryLocationServiceAble: Boolean = savedStateHandle["isDeliveryLocationServiceAble"] ?: false
    private var _isDeliveryPaused: Boolean = savedStateHandle["isDeliveryPaused"] ?: true

    /**
     * Error state for API failures
     */
    private val _orderHistoryError = mutableStateOf<PromoDialogState?>(null)
    /**
     * Null means no error. A non-null value describes a non-cancellable dialog whose retry reruns
     * the loader that failed, and the next successful load clears it.
     */
    val orderHistoryError: State<PromoDialogState?> get() = _orderHistoryError

    /**
     * Delivery address state
     */
    private val _deliveryAddress = MutableLiveData<GetDeliveryAddressByLocationUiModel?>()
    val deliveryAddress: LiveData<GetDeliveryAddressByLocationUiModel?> = _deliveryAddress

    private val _currentOrder = mutableStateOf(Order(serviceType = ServiceType.DELIVERY))

    // ===== REORDER CAPABILITIES =====
    
    /**
     * Confirms location and processes delivery details.
     */
    fun confirmLocation(onConfirmed: () -> Unit) {
        // Does nothing, and never calls onConfirmed, when no location details have been set or
        // restored.
        locationDetails.value?.let { locationDetails ->
            val isPickup = _reOrderData?.serviceType == ServiceType.PICKUP
            // The pickup flag comes from the restored reorder order; with no such order the
            // comparison is false and the location is confirmed as non-pickup.
            LocationHelper.confirmLocation(locationDetails, isPickup, onConfirmed, viewModelScope, dataStore)
        }
    }

    /**
     * Core capabilities for network and UI updates
     */
    lateinit var isInternetAvailable: () -> Boolean
        private set
    private lateinit var onTextChanged: (String) -> Unit
    lateinit var onNoInternetCallback: () -> Unit
        private set

    /**
     * Setup callbacks for UI updates
     */
    fun setInternetAvailableCheck(check: () -> Boolean) {
        // Must be called before fetchConfirmLocationDetails or either loader, since each calls
        // this lateinit function first and would otherwise throw
        // UninitializedPropertyAccessException.
        isInternetAvailable = check
    }

    fun setOnTextChanged(callback: (String) -> Unit) {
        onTextChanged = callback
    }

    fun setNoInternetCallback(callback: () -> Unit) {
        // Also lateinit, and every offline branch invokes it, so it must be set before the first
        // load or lookup.
        onNoInternetCallback = callback
    }

    /**
     * Persistence methods for UI state
     */


    fun setReorderDeliverAble(isAble: Boolean) {
        _isDeliveryLocationServiceAble = isAble
        // The field is written first and then saved state, so the value survives process
        // recreation and the initializer above restores it.
        savedStateHandle["isDeliveryLocationServiceAble"] = isAble
    }

    fun setDeliveryPaused(isPaused: Boolean) {
        _isDeliveryPaused = isPaused
        savedStateHandle["isDeliveryPaused"] = isPaused
    }

    fun setLocationDetails(details: LocationDetails) {
        _locationDetails.value = details
        // SavedStateHandle only accepts values a Bundle can hold, so LocationDetails must be such
        // a type, for example Parcelable or Serializable.
        savedStateHandle["locationDetails"] = details
    }

    // ===== ANIMATION & UI STATE =====
    
    /**
     * Animation state for the list items
     */
    private var _animatedList = getAnimated(
        mutableStateListOf<VisibleItem<ReorderCartItem>>()
    ).list

    private var isListAnimated = false

    private val _itemList = MutableStateFlow(emptyList<Any>())
    val itemList = _itemList

    private val _isInValidCoords = mutableStateOf(false)
    
    // ===== CORE REORDER FUNCTIONALITY =====
    
    /**
     * Converts API order items to cart items for reordering.
     * 
     * @param orderItems List of order items from previous order
     * @return List of cart item UI models ready for reordering
     */
    suspend fun getCartUiModelList(orderItems: List<ReorderItem>?): List<CartItemModel> {
        val cartItems = mutableListOf<CartItemModel>()
        // A null list yields an empty list rather than an error.
        if (orderItems == null) return cartItems

        // Items are converted one at a time in order, each call suspending, so the result has the
        // same size and order as the input.
        orderItems.forEach { item ->
            cartItems.add(useCase.getCartItem(item))
        }
        return cartItems
    }
    
    /**
     * Adds reorder items to current cart and executes callback on completion.
     * 
     * @param onCompletion Callback to execute after the items were added to the cart
     */
    fun addToCart(onCompletion: () -> Unit) {
        viewModelScope.launch {
            // Conversion and cart writes run on taskDispatcher; onCompletion runs only after
            // withContext returns, back on the dispatcher of the launch.
            withContext(taskDispatcher) {
                // A missing order or item list returns from withContext only, so onCompletion
                // still runs even though nothing was added.
                val order = _reOrderData ?: return@withContext
                val items = order.items ?: return@withContext
                items.forEach { orderItem ->
                    val cartItem = useCase.getCartItem(orderItem)
                    // One cart add per order item, so an order with three items makes three calls,
                    // each passing true.
                    cartUseCase.addItemToCart(cartItem, true)
                }
            }
            onCompletion()
        }
    }

    /**
     * Resolves the location details for reordering: delivery orders use their address,
     * other orders are looked up by their position.
     * 
     * @param position Position passed on to the lookup for non-delivery orders
     * @param context Android context for location services
     * @param order The order containing delivery location
     * @param onConfirmLocation Callback with location details and confirmation status
     */
    fun fetchConfirmLocationDetails(
        position: Int,
        context: Context,
        order: Order,
        onConfirmLocation: (
            locationDetails: LocationDetails,
            isDeliverable: Boolean,
            isDeliveringPaused: Boolean,
        ) -> Unit,
    ) {
        // Offline, nothing is launched and only onNoInternetCallback runs.
        if (isInternetAvailable()) {
            viewModelScope.launch {
                if (order.serviceType == ServiceType.DELIVERY) {
                    // A delivery order without an address ends the coroutine quietly, and
                    // onConfirmLocation is never called.
                    val address = order.address ?: return@launch
                    // Null address fields become empty strings, so the lookup model always holds
                    // non-null values.
                    val userAddressesModel = UserAddressesUiModel(
                        address1 = address.address1 ?: "",
                        city = address.city ?: "",
                        state = address.state ?: "",
                        zip = address.zip ?: ""
                    )
                    // Result handler for the address lookup. On success, the returned details keep
                    // their other fields, but their address lines, city, state, zip and note are
                    // overwritten with the order's own values.
                    val onConfirmLocationWithDetails = { isSuccess: Boolean, isDeliveryPaused: Boolean, locationDetails: LocationDetails? ->
                        if (isSuccess && locationDetails != null) {
                            locationDetails.address1 = address.address1 ?: ""
                            locationDetails.address2 = address.address2 ?: ""
                            locationDetails.city = address.city ?: ""
                            locationDetails.state = address.state ?: ""
                            locationDetails.zip = address.zip ?: ""
                            locationDetails.deliveryUserNote = address.deliveryNote ?: ""
                            onConfirmLocation(locationDetails, isSuccess, isDeliveryPaused)
                        } else {
                            // On failure or missing details, the details are built from the order
                            // address alone, with the first address line as the name, an empty
                            // time zone and no operating hours. They are reported as not
                            // deliverable and not paused.
                            val locationModel = LocationDetails(
                                name = address.address1 ?: "",
                                address1 = address.address1 ?: "",
                                address2 = address.address2 ?: "",
                                street = address.address2 ?: "",
                                city = address.city ?: "",
                                state = address.state ?: "",
                                zip = address.zip ?: "",
                                timeZone = "",
                                operatingHours = emptyList(),
                                deliveryUserNote = address.deliveryNote ?: "",
                                isFavorite = false
                            )
                            onConfirmLocation(locationModel, false, false)
                        }
                    }

                    // Latitude and longitude are resolved from the address before the lookup starts
                    var latitude = 0.0
                    var longitude = 0.0
                    // getLatLng receives the 0.0 starting values, and its returned pair replaces
                    // them: the first element is used as latitude and the second as longitude.
                    val latLng = LocationHelper.getLatLng(context, userAddressesModel, latitude, longitude)
                    latitude = latLng.first
                    longitude = latLng.second
                    // The lookup runs in a separate coroutine in viewModelScope, so the outer
                    // coroutine finishes without waiting for it.
                    viewModelScope.launch {
                        confirmAddressLocation(userAddressesModel, this@OrderHistoryViewModel, onConfirmLocationWithDetails, context, latitude, longitude)
                    }
                } else {
                    viewModelScope.launch {
                        // For non-delivery orders, the details returned by the lookup are always
                        // reported as deliverable and not paused.
                        LocationConfirmFetch(this@OrderHistoryViewModel, position, order, onConfirmLocation = {
                            onConfirmLocation(it, true, false)
                        })
                    }
                }
            }
        } else {
            onNoInternetCallback()
        }
    }



    /**
     * Loads next page of order history for pagination.
     * Handles loading states and error scenarios.
     */
    fun getNextPageOrderHistory() {
        if (isInternetAvailable()) {
            _isLoading.value = true

            viewModelScope.launch {
                // Requests the page after currentPage; for example, with currentPage 2 it asks for
                // page 3. Every request passes pageSize 1.
                val result = useCase.getOrderHistory(
                    request = OrderHistoryApiRequest(pageSize = 1),
                    page = currentPage + 1
                )
                // Either code 200 or status 1 counts as success, so a response with code 500 but
                // status 1 is still handled as a success.
                val isSuccess = result.code == 200 || result.status == 1
                _isLoading.value = false

                if (isSuccess) {
                    _orderHistoryError.value = null
                    // A successful response with null data clears the error but changes nothing
                    // else.
                    result.data?.apply {
                        // Inside apply, orders is the page from the response; it is appended to
                        // the accumulated list, which then becomes the orders of the published
                        // copy.
                        this@OrderHistoryViewModel.orders.addAll(orders)
                        this@OrderHistoryViewModel.currentPage = currentPage
                        _orderHistory.value = copy(
                            orders = this@OrderHistoryViewModel.orders
                        )
                    }
                } else {
                    // The message is a composable lambda, so stringResource resolves the fallback
                    // text at display time whenever the server message is null or empty.
                    _orderHistoryError.value = PromoDialogState(
                        message = {
                            if (result.message.isNullOrEmpty()) stringResource(R.string.common_error_message) else result.message
                        },
                        isCancellable = false,
                        onRetry = { getNextPageOrderHistory() },
                    )
                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Loads initial order history data.
     * Resets pagination and refreshes data from API.
     */
    fun getOrderHistory() {
        if (isInternetAvailable()) {
            _isLoading.value = true

            viewModelScope.launch {
                // Passes no page number, unlike the next-page request, which always sends one.
                val result = useCase.getOrderHistory(
                    request = OrderHistoryApiRequest(pageSize = 1),
                    page = null
                )
                val isSuccess = result.code == 200 || result.status == 1
                _isLoading.value = false

                if (isSuccess) {
                    _orderHistoryError.value = null
                    result.data?.apply {
                        // Clearing before adding makes this a reset: the accumulated list then
                        // holds only this response's orders, and later pages append to it.
                        this@OrderHistoryViewModel.orders.clear()
                        this@OrderHistoryViewModel.orders.addAll(orders)
                        this@OrderHistoryViewModel.currentPage = currentPage
                        _orderHistory.value = this
                    }
                } else {
                    _orderHistoryError.value = PromoDialogState(
                        message = {
                            if (result.message.isNullOrEmpty()) stringResource(R.string.common_error_message) else result.message
                        },
                        isCancellable = false,
                        onRetry = { getOrderHistory() },
                    )
                }
            }
        } else {
            // Offline with nothing loaded yet, the loading flag is cleared and an empty model is
            // published so the screen can leave its loading state; orders already shown are kept.
            if (orders.isEmpty()) {
                _isLoading.value = false
                _orderHistory.value = OrderHistoryUIModel()
            }
            onNoInternetCallback()
        }
    }

    // ===== UTILITY METHODS =====
    
    /**
     * Formats delivery date for display in order history.
     * Handles today, tomorrow, and future date formatting.
     * 
     * @param context Android context for string resources
     * @param expectedAt Date string from API
     * @return Formatted date string for UI display
     */
    fun formatDeliveryDate(context: Context, expectedAt: String): String {
        // Both values come from the same string: the Date drives the day checks, and the formatted
        // value is the input to getFormattedDate.
        val date = dateTimeUtil.getPlacedOrderTime(expectedAt)
        val currencyDate = dateTimeUtil.getPlacedOrderTimeFormatted(expectedAt)
        val cal = Calendar.getInstance(Locale.US)
        cal.time = date

        // Today gives only the label. Tomorrow gives the label, a comma, month and day, and a
        // trailing newline. Any other day gives a leading newline, then weekday, month and day.
        // All output is uppercased with Locale.ROOT.
        return if (dateTimeUtil.isToday(date)) {
            context.getString(R.string.label_today).uppercase(Locale.ROOT)
        } else if (dateTimeUtil.isTomorrow(date)) {
            "${context.getString(R.string.label_tomorrow).uppercase(Locale.ROOT)}, ${
                dateTimeUtil.getFormattedDate(currencyDate, "MMMM dd")
                    .uppercase(Locale.ROOT)
            }\n"
        } else {
            "\n${
                dateTimeUtil.getFormattedDate(currencyDate, "EEEE, MMMM d").uppercase(Locale.ROOT)
            }"
        }
    }

    /**
     * Formats placed order time for display in order history.
     * 
     * @param expectedAt Date string of the order
     * @param isPickup True formats a single time, false a time range
     * @return Formatted time string for UI display
     */
    fun formatPlacedOrderTime(expectedAt: String, isPickup: Boolean): String {
        val date = dateTimeUtil.getPlacedOrderTime(expectedAt)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Milliseconds are divided by 1000 before formatting, using integer division; for example,
        // 1,500,999 ms becomes 1500.
        val timestamp = calendar.timeInMillis / 1000

        // Pickup shows one uppercased time with its marker. Delivery shows a range from the start
        // time to the result of the call that passes 10 as an extra argument, and only the end of
        // the range is uppercased.
        return if (isPickup) {
            dateTimeUtil.getFormattedTime(timestamp, format = "h:mm aa").uppercase(Locale.ROOT)
        } else {
            dateTimeUtil.getFormattedTime(timestamp, format = "h:mm") + " - " + dateTimeUtil.getFormattedTime(
                timestamp,
                10,
                "h:mm aa"
            )
                .uppercase(Locale.ROOT)
        }
    }

    /**
     * Checks if an order was placed today.
     * 
     * @param expectedAt Date string of the order
     * @return True if order was placed today, false otherwise
     */
    fun isPlacedToday(expectedAt: String): Boolean {
        // Uses the same parsing as the formatters, so any string they accept gives the same date
        // here.
        val date = dateTimeUtil.getPlacedOrderTime(expectedAt)
        return dateTimeUtil.isToday(date)
    }
}
