package app.checkout

import android.app.Application
import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.model.Customer
import api.model.DeliveryAddress
import app.constants.PreferenceKeys
import com.google.gson.Gson
import com.welriro.welriro.android.app.util.CurrentUserInfo
import rewards.MyRewardUIModel
import app.cart.CartLocationDetail
import app.constants.LoadState
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel
import com.welriro.welriro.android.app.ui.location.models.OrderType
import order.CartSummary
import orders.CheckoutDialogTexts
import paymentmethods.PaymentMethod
import app.payment.model.CardPaymentUIModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.DataAdapter
import app.cart.CartSummaries
import app.cart3.CartItemUIModel
import app.cart6.CartInteractor
import app.cart6.CartRewardsProcessor
import app.coroutines.flow.ProfileLoader
import app.data.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.enummap.PaymentCardUtils
import app.location.LocationInteractor
import app.location.routing.RewardsHistoryRepository
import app.location2.LocationUtils
import app.loyalty2.OrderConfirmationRequest
import app.loyalty2.OrderConfirmationUIModel
import app.loyalty2.PriceInfo
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.payments.interactor.PaymentInteractor
import app.promo.PromoUiModel
import app.rewards.menu.CheckoutMapper
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.OrderDayUtil
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import app.rewards.menu.RewardItemLoader
import app.loyalty2.CheckoutRewardsListUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.ui.validateForOrder

/**
 * The checkout screen's view model (ServiceFactory's binding 28): the cart as the database holds it,
 * the chosen restaurant, the slot and promo the cart hands on, and placing the order. No file of the
 * first commit holds it: it is written from its calls (CheckoutFragment, OrderConfirmationFragment and
 * its steps in this package), with the binding's eighteen arguments under the names its steps read.
 * [checkoutRewardsUseCase] is the reward item loader (binding 38): the rewards the checkout offers.
 */
class CheckoutViewModel(
    val checkoutUseCase: CheckoutMapper,
    val locationInteractor: LocationInteractor,
    val paymentInteractor: PaymentInteractor,
    val rewardsHistoryRepository: RewardsHistoryRepository,
    val dataStore: DataStore,
    val cartUseCase: CartInteractor,
    val rewardsCalculator: DataAdapter,
    val profileLoader: ProfileLoader,
    val dateTimeUtil: DateTimeUtil,
    val paymentMethodHelper: PaymentCardUtils,
    val cartSummaries: CartSummaries,
    val mainDispatcher: CoroutineDispatcher,
    val orderDayUtil: OrderDayUtil,
    val checkoutService: CheckoutService,
    val checkoutRewardsUseCase: RewardItemLoader,
    val application: Application,
    val rewardShufflingUseCase: CartRewardsProcessor,
    val recaptchaUseCase: RecaptchaUseCase,
    /** The phone's text-message code confirmed (the checkout's code entry: app/ui/lambdas2/UiCallback kind 4). */
    val phoneVerificationUseCase: usecase.PhoneVerificationUseCase
) : ViewModel() {

    val cartItemsFlow = cartUseCase.observeCart()
    val cartItemsState: MutableState<List<CartItemUIModel>> = mutableStateOf(emptyList())

    /** The checkout's state as the order details' body (FragmentContentLambda kind 12) reads it: the items it holds. */
    val checkoutState: MutableState<List<CartItemUIModel>> get() = cartItemsState
    var currentLocation: CurrentLocationInfo? = null
    var isPickup: Boolean = false

    /** The cart's price information handed on by the cart screen, and the promo it applied. */
    val selectedSlotState: MutableState<PriceInfo?> = mutableStateOf(null)
    /** The order's price info as the checkout's reward toggle (UiLambda kind 2) reads it: the chosen slot's, else the cart's. */
    val priceInfoState: MutableState<PriceInfo?> = mutableStateOf(null)

    /** The user's dollar-off-order rewards, which the checkout turns on or off (UiLambda kind 2). */
    val orderRewards: MutableState<List<rewards.Rewards>> = mutableStateOf(emptyList())
    val selectedPaymentState: MutableState<PaymentMethod?> = mutableStateOf(null)
    var selectedTip: PromoUiModel? = null
    var couponCode: String? = null
    /** The promo the cart applied, as the wallet's order step (OrderTypeSelectLambda kind 0) checks it. */
    val appliedDiscount: PromoUiModel? get() = selectedTip

    /** The wallet's amount in cents: the summary's total with the tip, as priced with the cart's [discount] and [priceInfo]. */
    fun validateDiscount(discount: PromoUiModel?, priceInfo: PriceInfo?, onAmount: (Int) -> Unit) = onAmount(orderTotalCents())
    var selectedSlotTime: Long? = null
    var cardNonce: String? = null

    var dynamicText: RequestManager? = null
    var dialogTexts: CheckoutDialogTexts = CheckoutDialogTexts()
    var internetAvailableCheck: () -> Boolean = { true }
    var onNoInternetCallback: () -> Unit = {}
    var errorReporter: (String?) -> Unit = {}
    /** The two above under the names the first commit's checkout handlers call (FragmentActionLambda3 kind 2). */
    fun getNetworkAvailableCheck(): () -> Boolean = internetAvailableCheck
    fun getNoInternetCallback(): () -> Unit = onNoInternetCallback
    var isConfirmationRequired: MutableState<Boolean> = mutableStateOf(false)
    var checkoutStatusState: MutableState<LoadState> = mutableStateOf(LoadState.DATA)
    val isTermsAccepted = mutableStateOf(false)
    val isSlotsLoading = mutableStateOf(false)
    val isGooglePayEnabled = mutableStateOf(false)
    var contactInput = TextFieldValue("")
    var selectedInstructions: MutableList<InstructionUiModel> = arrayListOf()

    /** What the screen's observers act on: an error to show, or another location, slot, rewards or cart. */
    val errorSignal = MutableLiveData<Any?>()
    val locationSignal = MutableLiveData<Any?>()
    val slotSignal = MutableLiveData<Any?>()
    val rewardsSignal = MutableLiveData<Any?>()
    /** The user's rewards as the checkout's loads post them (fetchLoadingState, fetchKeyedLoadingState). */
    val mutableRewardsSignal = MutableLiveData<Any?>()
    val cartSignal = MutableLiveData<Any?>()

    /** The tip choices (label and dollars, see TipOptionsLoader) and the chosen one's label. */
    val tipOptions = mutableStateListOf<Triple<Any?, String, MutableState<Double>>>()

    /** A favourite change in progress on the confirmation (favoriteSnackbarSuspend clears it). */
    var isFavoriteChanging = false
    /** The amount of the tip chosen on the checkout's tip row (TipPercentageRow). */
    val selectedTipAmount = mutableStateOf(0.0)
    val confirmationCodeState: MutableState<String?> = mutableStateOf(null)
    /** The server's answer to the last text-message code confirmed at the checkout (UiCallback kind 4), null before one. */
    val codeConfirmation: MutableState<app.network3.DataWrapper<Unit>?> = mutableStateOf(null)
    val orderSummary: MutableState<CartSummary?> = mutableStateOf(null)

    val isProcessingOrder = mutableStateOf(false)
    /** Set once the checkout's list has scrolled to the offered rewards (DelayedFlagSetter), so it scrolls there once. */
    @JvmField var isRewardsLoading = false
    /** The stored Chopt Drop flag as syncEmailVerified reads it (PreferenceFlagSync); PausedStateCheck skips the location check on it. */
    val isEmailVerified = mutableStateOf(false)
    /** The rewards the checkout offers for the cart at the chosen restaurant (see resolveServiceType). */
    val paymentMethodState: MutableState<CheckoutRewardsListUiModel?> = mutableStateOf(null)
    val orderConfirmation: MutableState<OrderConfirmationUIModel?> = mutableStateOf(null)
    val orderError: MutableState<String?> = mutableStateOf(null)

    /**
     * The order confirmation's state: OrderConfirmationFragment shares this view model with its
     * parent and sets it from the placed order's details.
     */
    val orderTypeFlag = MutableLiveData(false)
    /** Pickup when the flag is set, else delivery. */
    val orderType: LiveData<OrderType> = orderTypeFlag.map { if (it) OrderType.IN_STORE_PICK_UP else OrderType.DELIVERY }
    val customer: MutableState<Customer?> = mutableStateOf(null)
    val defaultCustomer: MutableState<Customer?> = mutableStateOf(null)
    /**
     * The checkout's phone verification (SwitchFunction0 kind 7): the customer's number the code is to be sent to,
     * or "" while a number is asked for; null while none is under way.
     */
    val phoneVerification: MutableState<String?> = mutableStateOf(null)
    fun hasPhoneNumber() = !customer.value?.mobile.isNullOrBlank()
    fun verifyPhoneNumber(phone: String) { phoneVerification.value = phone }
    fun requestPhoneNumber() { phoneVerification.value = "" }
    /** The signed-in user as stored at sign-in (null for a guest), which the checkout's validation reads. */
    val signedInUser: MutableState<CurrentUserInfo?> = mutableStateOf(null)
    /** The app's checkout texts (the dynamic texts), handed on with the order for the validation's messages. */
    var checkoutTexts: app.dynamictext.CheckoutDynamicText? = null
    var dynamicVariables: RequestManager? = null
    val rewardFlagged = mutableStateOf(false)
    /** The recent orders' items as My Items' back hands them over the bus (FavouriteBackEventHandler): their favourites as changed there. */
    var recentOrders: androidx.compose.runtime.snapshots.SnapshotStateList<com.welriro.welriro.android.app.util.VisibleItem<app.model.RecentOrderItemUiModel>> =
        mutableStateListOf()
    var checkUserRequest: (String, String) -> Unit = { _, _ -> }
    var checkoutPlacedCallback: (Boolean, Boolean) -> Unit = { _, _ -> }
    val eligibleRewards = mutableStateListOf<MyRewardUIModel>()
    var rewardAdded = false
    var isOrderReset = false

    /** What the checkout's steps read and set: snackbars, stored flags, and whether a card is on file. */
    val snackbarHostState = SnackbarHostState()
    val errorSnackbarHostState = SnackbarHostState()
    /** The error host under the name the error snackbar steps (ErrorSnackbarCoroutine, ...Alt) read. */
    val paymentEvents: SnackbarHostState get() = errorSnackbarHostState
    val pushPermissionRequestedState = MutableLiveData(false)
    /** The stored order count (PreferenceKeys.orderCountKey), as readTimestampContinuation reads it. */
    val tipPercentState = MutableLiveData(0L)
    val hasPaymentMethods = mutableStateOf(false)
    /** The delivery's note (DeliveryNoteLoader): the user's saved address at the order's address, its instructions; else the restaurant's note. */
    val deliveryNoteState = mutableStateOf("")
    /** Set once the stored order count reaches three (insertOrderCount). */
    val mutableRefreshSignal = MutableLiveData(false)
    /** The user's loyalty card as the checkout's summary shows it (CartStateLoader): tier and points from the user's profile. */
    val rewardsDetailsState: MutableState<app.loyalty2.LoyaltyCardUIModel?> = mutableStateOf(null)

    /** The loyalty card of the profile [response] (the server's user), as the profile screen builds it; the reward history is not shown on it. */
    fun buildLoyaltyCardState(response: Any, history: List<Any?>?, isCheckout: Boolean): app.loyalty2.LoyaltyCardUIModel? {
        val user = response as? app.model2.RegistrationApiResponse ?: return rewardsDetailsState.value
        val tier = user.currentYearTier
        return app.loyalty2.LoyaltyCardUIModel(
            memberStatusExpanded = tier?.displayName ?: tier?.name.orEmpty(),
            memberStatusCollapsed = tier?.displayName ?: tier?.name.orEmpty(),
            currentTierLevel = tier?.level ?: 0,
            nextYearTierLevel = user.nextYearTier?.level ?: 0,
            pointsBalance = user.pointBalance.toString()
        )
    }

    // The first commit's checkout body (CheckoutContentLambda) reads these.
    /** Set while the order's schedule is checked (the body's overlay shows meanwhile). */
    val isCashPayment = mutableStateOf(false)
    /** The order being placed, under the name the body reads. */
    val processingSignal: MutableState<Boolean> get() = isProcessingOrder

    /** The sizes of the tax and tip rows as laid out (CoordinatesUpdater sets them). */
    val taxAmountState = mutableStateOf(androidx.compose.ui.unit.IntSize.Zero)
    val tipAmountState = mutableStateOf(androidx.compose.ui.unit.IntSize.Zero)
    /** The pickup type chosen: 0 in the store, 1 any other (the body logs the curbside view for 1). */
    val pickupTypeIndex = mutableStateOf(0)

    /** The pickup options' texts (ScreenActionLambda kind 9): the server's texts as last received. */
    val RequestManager?.checkoutDynamicText: app.dynamictext.VariablesContentApiResponse?
        get() = app.dynamictext.DynamicTextCache.latest
    /** Picked up in the store: the server's in-store title, with the chosen slot's time once one is chosen. */
    val app.dynamictext.VariablesContentApiResponse?.pickupTimeLabel: String?
        get() = withSlotTime(this?.titleCheckoutPickupTypeInStore)
    /** Picked up in a window: the server's pickup header, with the chosen slot's time once one is chosen. */
    val app.dynamictext.VariablesContentApiResponse?.pickupWindowLabel: String?
        get() = withSlotTime(this?.headerPickup)

    private fun withSlotTime(text: String?): String? = text?.let { label ->
        selectedSlotTime?.let { "$label ${dateTimeUtil.getFormattedTime(it, 0, "hh:mm a")}" } ?: label
    }
    /** The payment's or order's refusal, which the body shows in its error snackbar. */
    val paymentSignal = MutableLiveData<Any?>()

    /** Follows the cart's rows, which the summary is built on. */
    fun observeDomBuilder() {
        viewModelScope.launch { cartItemsFlow.collect { cartItemsState.value = it } }
    }

    /** The signed-in user (as stored at sign-in) is the order's default customer, and its customer until one is set. */
    fun observeDefaultAddress() {
        viewModelScope.launch {
            val json = dataStore.data.first()[PreferenceKeys.customerInfoKey] ?: return@launch
            val user = Gson().fromJson(json, CurrentUserInfo::class.java) ?: return@launch
            signedInUser.value = user
            defaultCustomer.value = Customer(user.firstName, user.lastName, user.email, user.phone)
            if (customer.value == null) customer.value = defaultCustomer.value
        }
    }

    /** The chosen restaurant, and whether the order is picked up there. */
    fun observeOrderPickupTime() {
        viewModelScope.launch {
            currentLocation = LocationUtils.getCurrentLocationInfo(dataStore)
            isPickup = currentLocation?.isPickup == true
        }
    }

    init {
        checkoutUseCase.tipOptionFactory = TipOptionFactory(application)
    }

    /** Reads the chosen restaurant and follows the cart's rows. */
    fun initializeCheckout() {
        viewModelScope.launch {
            currentLocation = LocationUtils.getCurrentLocationInfo(dataStore)
            isPickup = currentLocation?.isPickup == true
            cartItemsFlow.collect { cartItemsState.value = it }
        }
        viewModelScope.launch { resolveServiceType(this@CheckoutViewModel) }
        loadPaymentMethods()
    }

    /**
     * The method the order pays with: the user's default one, as the first commit's checkout picks it (its
     * loadLocationsContinuation: the first of the user's methods marked default), unless one was chosen meanwhile.
     * As there, the order is busy while they load (the place-order button waits for the method it validates).
     */
    fun loadPaymentMethods() {
        isProcessingOrder.value = true
        viewModelScope.launch {
            val paymentType = com.welriro.welriro.android.app.ui.payment.viewmodel.list.DefaultPaymentMethodFlow(dataStore.data).first()
            val methods = paymentInteractor.fetchDefaultResponse(java.util.Calendar.getInstance(), paymentType).listData
            if (selectedPaymentState.value == null) {
                selectedPaymentState.value = methods?.filterIsInstance<PaymentMethod>()?.firstOrNull { it.isDefault }
            }
            isProcessingOrder.value = false
        }
    }

    fun getCurrentLocationInfo(): CurrentLocationInfo? = currentLocation

    fun isCartEmpty(): Boolean = cartItemsState.value.isEmpty()

    /** Google Pay is a stand-in that answers unavailable: the checkout pays by card. */
    fun checkPaymentAvailability() {
        isGooglePayEnabled.value = false
    }

    /** The restaurant (and pickup or delivery) the order goes to; the totals follow it. */
    fun updateLocation(isPickup: Boolean, locationInfo: CurrentLocationInfo?, priceInfo: PriceInfo?) {
        this.isPickup = isPickup
        if (locationInfo != null) currentLocation = locationInfo
        refreshCart()
    }

    /** updateLocation under the name that the checkout's pickup steps call. */
    fun refreshCheckout(isPickup: Boolean, locationInfo: CurrentLocationInfo?, priceInfo: PriceInfo?) =
        updateLocation(isPickup, locationInfo, priceInfo)

    /** Reads the cart again: its tip choices and its totals. */
    fun refreshCart() {
        viewModelScope.launch {
            val location = currentLocation ?: LocationUtils.getCurrentLocationInfo(dataStore)
            // The tip choices are built again from the cart read below; the row keeps the old ones
            // until then (TipOptionsLoader swaps them at once), so it never shows empty meanwhile.
            price(location, selectedSlotState.value, reloadTips = true)
        }
    }

    /** Prices the cart at the restaurant: subtotal, delivery fee and tax (its rate is a percentage), less the promo. */
    fun updateTip(locationInfo: CurrentLocationInfo?, priceInfo: PriceInfo?) = price(locationInfo, priceInfo, reloadTips = false)

    private fun price(locationInfo: CurrentLocationInfo?, priceInfo: PriceInfo?, reloadTips: Boolean) {
        viewModelScope.launch {
            val items = withContext(mainDispatcher) { cartUseCase.observeCart().first() }
            if (reloadTips && items.isEmpty()) tipOptions.clear()
            if (reloadTips || tipOptions.isEmpty()) loadTipOptions(items, locationInfo)
            val location = locationInfo ?: currentLocation
            val rate = location?.salesTaxRate?.toDoubleOrNull()?.div(100)?.toString()
            // The subtotal less the active rewards the cart put on its lines, as the first commit's cart total computes it.
            val activeRewards = rewardShufflingUseCase.carRewardsUseCase.getOrderRewardIds(false).filter { it.isActive == true }
            orderRewards.value = rewardShufflingUseCase.carRewardsUseCase.getOrderRewardIds(false).filter { it.reward?.type == "dollar_off_order" }
            // An active dollar-off-order reward, sent with the order, takes its dollar value off the order as well.
            val orderRewardsOff = activeRewards.filter { it.reward?.type == "dollar_off_order" }.sumOf { it.reward?.maxDollarValue ?: 0 }
            orderSummary.value = CartSummaries.buildSummary(
                cartSummaries, items, (cartUseCase.calculateCartTotal(items, activeRewards) - orderRewardsOff).coerceAtLeast(0),
                CartLocationDetail(location?.locationId, location?.deliveryFee, rate, location?.isPickup ?: isPickup),
                false, selectedTip, additionalAmount = 0
            ).copy(subtotal = cartUseCase.sumItemSubtotals(items)) // The subtotal before the rewards, as the first commit's summary shows it.
        }
    }

    private suspend fun loadTipOptions(items: List<CartItemUIModel>, location: CurrentLocationInfo?) {
        if (items.isEmpty()) return
        val priceInfo = selectedSlotState.value ?: PriceInfo(
            cartUseCase.sumItemSubtotals(items) / 100.0, null, null, mutableStateOf(null), mutableStateOf(null),
            arrayListOf(), arrayListOf(), mutableStateOf(null)
        )
        priceInfoState.value = priceInfo
        TipOptionsLoader(this, location?.isPickup ?: isPickup, location, priceInfo).load()
    }

    fun selectTip(label: String) {
        confirmationCodeState.value = label
    }

    /** The chosen tip in cents (none until one is chosen). */
    fun tipCents(): Int = tipOptions.find { it.second == confirmationCodeState.value }?.third?.value?.let { Math.rint(it * 100).toInt() } ?: 0

    /** The order's total before the tip, in dollars (the cart's subtotal less the promo, with delivery fee and tax), as TotalPriceLambda reads it. */
    fun buildSummaryState(): State<Double> = derivedStateOf { (orderSummary.value?.total ?: 0) / 100.0 }

    fun orderTotalCents(): Int = (orderSummary.value?.total ?: 0) + tipCents()

    /** Sends the cart as the order at the chosen restaurant; a placed order empties the cart. */
    suspend fun submitOrder(): DataWrapper<OrderConfirmationUIModel> {
        val location = currentLocation ?: LocationUtils.getCurrentLocationInfo(dataStore)
        val items = cartUseCase.observeCart().first()
        val user = dataStore.data.first()[PreferenceKeys.customerInfoKey]?.let { Gson().fromJson(it, CurrentUserInfo::class.java) }
        val result = checkoutUseCase.loadOrderConfirmation(
            OrderConfirmationRequest(
                location_time = selectedSlotTime,
                location_id = location?.locationId,
                location_menu_instance_id = location?.menuInstanceId,
                total_quantity = items.sumOf { it.qty.value },
                // Each line with all its chosen options, as the first commit's OrderSubmitter sends the whole cart list.
                items = items.map { rewardsCalculator.toOrderItem(it, true, false) },
                promoCode = couponCode ?: selectedTip?.appliedPromoCode,
                // The rewards the cart applied and the user's active order rewards, as the first commit's cart summary
                // (CartViewModel.fetchCartSummary) and checkout submit (CheckoutSubmitSuspend) send them.
                rewards = rewardShufflingUseCase.carRewardsUseCase.getApplicableRewardIds(true, items.flatMap { it.appliedRewardIds.orEmpty() }),
                // Where a delivery goes and who it is for (the signed-in user unless one is set), as the first commit's OrderSubmitter sends them.
                delivery_address = if (isPickup) null else location?.run { DeliveryAddress(addressLine1, addressLine2, city, state, zip, "") },
                customer = customer.value ?: user?.run { Customer(firstName, lastName, email, phone) },
                tip = tipCents(),
                // The card it is paid with, under the names of the first commit's OrderConfirmationApiRequest.
                paymentType = (selectedPaymentState.value as? CardPaymentUIModel)?.type,
                paymentLast4 = (selectedPaymentState.value as? CardPaymentUIModel)?.last4Digits
            )
        )
        if (result.status == ResultStatus.SUCCESS) {
            cartUseCase.cartRepository.cartDao.clearAll()
            // The order's promo is not offered to the next cart: the first commit's reset of the stored promo and Chopt Drop
            // (StoreResetJob), with the promo the cart holds and the code it saved under "promo_code".
            StoreResetJob(this).reset()
            cartUseCase.getChoptDropDataUseCase.savePromoData(PromoUiModel())
            dataStore.edit { it.remove(stringPreferencesKey("promo_code")) }
            // The confirmation shows the lines ordered, what was paid and the restaurant it was ordered from (its call link).
            val total = orderTotalCents()
            return result.copy(data = result.data?.copy(items = items, totalValue = "$%d.%02d".format(total / 100, total % 100), location = location))
        }
        return result
    }

    /** The checkout screen's order: offline it only says so; else the cart is sent with the promo the cart applied. */
    fun placeOrder(
        context: Context,
        paymentViewModel: Any?,
        isPickup: Boolean,
        priceInfo: PriceInfo?,
        promoCode: String?,
        uuid: String?,
        walletNonce: Function<*>,
        onResult: (DataWrapper<OrderConfirmationUIModel>) -> Unit,
        orderType: OrderType
    ) {
        if (!internetAvailableCheck()) return onNoInternetCallback()
        checkoutTexts = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .firstNotNullOfOrNull { it as? com.welriro.welriro.android.app.MainActivity }?.dynamicTexts?.checkoutDynamicText
        this.isPickup = isPickup
        if (promoCode != null) couponCode = promoCode
        placeOrder(onResult)
    }

    /** Places the order once at a time; [onResult] gets the confirmation or the server's refusal. */
    fun placeOrder(onResult: (DataWrapper<OrderConfirmationUIModel>) -> Unit) {
        if (isProcessingOrder.value) return
        isProcessingOrder.value = true
        viewModelScope.launch {
            // The first commit's checks before an order is paid (CheckoutValidation.validateCheckout, on the user as
            // stored): a section wanting, such as no payment method or an expired card, sends no order and tells why.
            val stored = dataStore.data.first()[PreferenceKeys.customerInfoKey]
            signedInUser.value = stored?.let { Gson().fromJson(it, CurrentUserInfo::class.java) }
            val check = validateForOrder()
            if (check.type != app.flow.ext.FormFieldType.SUCCESS) {
                isProcessingOrder.value = false
                return@launch onResult(DataWrapper(status = ResultStatus.FAILED, message = check.message))
            }
            // The cart's database is read and emptied off the main thread.
            val result = withContext(mainDispatcher) { submitOrder() }
            orderConfirmation.value = result.data
            orderError.value = if (result.status == ResultStatus.SUCCESS) null else result.message
            if (result.status != ResultStatus.SUCCESS) paymentSignal.value = result.message
            isProcessingOrder.value = false
            onResult(result)
        }
    }
}
