/*
 * Holds the checkout screen's state as Compose states, LiveData and flows, and runs the cart,
 * rewards, payment and notification calls behind it on viewModelScope. Cart items come from
 * CartUseCase as one shared flow, and the selected payment method and Google Pay readiness are
 * read from DataStore preferences. The central path is getUpdatedGiftAmt: it gathers reward ids
 * from the cart and the rewards service, builds an order request with the selected tip, validates
 * it, then writes points, discounts, line items and the price summary into the caller's
 * OrderSummaryUiModel and refreshes reward data. dynamicText, isInternetAvailable and
 * onNoInternetCallback are lateinit, so the screen must assign them before calling any member that
 * reads them. Several methods check connectivity first and call onNoInternetCallback instead of
 * starting a request when it is missing.
 */
package com.welriro.welriro.android.app.ui.checkout.viewmodel

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.CartUseCase
import cart.PaymentHandler
import cart.RewardShufflingUseCase
import cartmodels.CartErrorItem
import cartmodels.CartItem
import cartmodels.DiscountUiModel
import checkout.CheckoutRewardsUseCase
import checkout.CheckoutUseCase
import checkoutmodels.BottomSheetType
import checkoutmodels.CheckoutErrorTexts
import checkoutmodels.CheckoutResponse
import checkoutmodels.LoyaltyCardUiModel
import checkoutmodels.NotificationType
import checkoutmodels.OrderSummaryUiModel
import checkoutmodels.PickupOptionUiModel
import checkoutmodels.PickupOptionsUiModel
import checkoutmodels.PickupType
import checkoutmodels.RewardsSummaryUiModel
import checkoutmodels.RewardsUiModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.ui.location.models.TimeSlotsUIModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.OrderDayUtil
import com.welriro.welriro.android.app.util.VisibleItem
import com.welriro.welriro.android.app.util.getAnimated
import com.google.gson.Gson
import dialog.ErrorDialogState
import dynamictext.DynamicText
import errors.ApiError
import form.CardFormState
import form.FormFieldState
import form.InstructionsFormState
import format.formatPrice
import format.formatText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import location.LocationUseCase
import locationinfo.LocationInfoStore
import loyalty.LoyaltyStatus
import mapper.CartItemMapper
import menu.MenuItemUiModel
import network.ApiResult
import order.OrderLocation
import order.OrderRequestMapper
import payment.PaymentUserUseCase
import paymentdata.PaymentDataMapper
import paymentmethods.PaymentMethod
import paymentmethods.PaymentUiState
import paymentmodels.CheckoutPaymentData
import prefs.PreferenceKeys
import price.PriceConverter
import price.PricingUiState
import rewards.RewardsUseCase
import rewardsmodels.LoyaltyTier
import rewardsmodels.RewardItem
import stateutil.stateFromFlow
import user.GetUserUseCase
import validation.FormValidator
import validation.InputValidator
import kotlin.math.roundToInt

/**
 * Every dependency is passed in by the constructor; taskDispatcher is used only where work is
 * moved off the viewModelScope dispatcher with withContext (reward shuffling, and the cart update
 * in handleError).
 */
class CheckoutViewModel(
    private val checkoutUseCase: CheckoutUseCase,
    private val locationUseCase: LocationUseCase,
    private val paymentUserUseCase: PaymentUserUseCase,
    private val rewardsUseCase: RewardsUseCase,
    private val dataStore: DataStore<Preferences>,
    private val cartUseCase: CartUseCase,
    private val cartItemMapper: CartItemMapper,
    private val getUserUseCase: GetUserUseCase,
    private val dateTimeUtil: DateTimeUtil,
    private val paymentDataMapper: PaymentDataMapper,
    private val orderRequestMapper: OrderRequestMapper,
    private val taskDispatcher: CoroutineDispatcher,
    private val orderDayUtil: OrderDayUtil,
    private val paymentHandler: PaymentHandler,
    private val checkoutRewardsUserCase: CheckoutRewardsUseCase,
    private val application: Application,
    private val rewardShufflingUseCase: RewardShufflingUseCase
) : ViewModel() {

    var isInitialized = false
    var isGooglePayEnabled: State<Boolean>? = null
    var pricingState: State<out PricingUiState>? = null
    /**
     * Passed as-is into buildOrderRequest by getUpdatedGiftAmt; null is allowed there.
     */
    var checkoutPaymentData: CheckoutPaymentData? = null
    /**
     * Read by selectGooglePay, getRewardsData, the guest notification calls and
     * notificationOptIn/OptOut before they start a request; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    /**
     * Called in place of the request when isInternetAvailable returns false; the same lateinit
     * rule applies.
     */
    lateinit var onNoInternetCallback: () -> Unit
    var onPaymentResult: ((String, Boolean) -> Unit)? = null
    var isTipChanged = false
    /**
     * Read by the pickupOptions initializer, getLoyaltyCardUiModel and getRewardsData, so it must
     * be set before any of them runs.
     */
    lateinit var dynamicText: DynamicText
    var isPromoApplied = false
    var isFirstLoad = false
    var orderId: String? = null
    lateinit var checkoutErrorTexts: CheckoutErrorTexts

    /**
     * Kept as one flow so getUpdatedGiftAmt and handleError can take the current cart with first()
     * instead of going through the Compose state.
     */
    val cartItemsFlow = cartUseCase.getCartItems()

    /**
     * Holds an empty list until the cart flow emits for the first time.
     */
    val cartItems = stateFromFlow(cartItemsFlow, viewModelScope, emptyList())
    val unavailableCartItems = mutableStateOf<List<CartItem>>(emptyList())
    val paymentMethodState = mutableStateOf<PaymentUiState?>(null)
    val showPaymentOptions = mutableStateOf(false)
    val nameField = FormFieldState()
    val phoneField = FormFieldState()
    val cardForm = CardFormState()
    val instructionsForm = InstructionsFormState()
    val inputValidator = InputValidator()
    val formValidator = FormValidator()
    val showTipSheet = mutableStateOf(false)
    var headerOffset = mutableStateOf(0.0f)
    var summaryOffset = mutableStateOf(0.0f)
    var footerOffset = mutableStateOf(0.0f)
    var buttonOffset = mutableStateOf(0.0f)
    var showPromoSheet = mutableStateOf(false)
    var showRewardsSheet = mutableStateOf(false)
    var showScheduleSheet = mutableStateOf(false)
    var showInstructionsSheet = mutableStateOf(false)

    init {
        mutableStateOf(false)
    }

    // Builds the pickup options, selecting the first one
    val pickupOptions: MutableState<PickupOptionsUiModel> by lazy {
        // Runs on the first read of pickupOptions, not at construction, which is why it can use
        // dynamicText and selectedPickupIndex; options follow PickupType declaration order and
        // only index 0 starts selected.
        val options = PickupType.values().mapIndexed { index, type ->
            val isSelected = index == 0
            val icon = if (isSelected) R.drawable.ic_radio_btn_filled else R.drawable.ic_radio_btn_empty
            val label = if (type == PickupType.IN_STORE) {
                dynamicText.checkout.inStorePickupLabel
            } else {
                dynamicText.checkout.curbsidePickupLabel
            }
            // A missing label gives an empty title rather than a failure.
            val title = label?.let { formatText(it) } ?: ""
            PickupOptionUiModel(title, icon, type, isSelected)
        }
        // Cannot throw, since exactly one option (index 0) was marked selected above.
        val selected = options.first { it.isSelected }
        // selectedPickupIndex uses its own numbering, 0 for CURBSIDE and 1 for any other type, the
        // same as onPickupTypeSelected; if IN_STORE comes first, the index becomes 1.
        selectedPickupIndex.value = if (selected.type != PickupType.CURBSIDE) 1 else 0
        // The model records the selected option by its enum ordinal, not by list position.
        mutableStateOf(PickupOptionsUiModel(selected.type.ordinal, options))
    }

    val isScheduleSelected = mutableStateOf(false)
    /**
     * Same state object as isScheduleSelected, so a write through either name is seen through
     * both.
     */
    val scheduleSelected = isScheduleSelected

    /**
     * A missing preference maps to an empty string, which matches no payment method.
     */
    private val selectedPaymentMethodFlow = dataStore.data.map { it[PreferenceKeys.SELECTED_PAYMENT_METHOD] ?: "" }

    val selectedPaymentMethod = stateFromFlow(selectedPaymentMethodFlow, viewModelScope, "")

    /**
     * Recomputed when selectedPaymentMethod changes; true only for the exact value "google-pay".
     */
    val isGooglePaySelected = derivedStateOf { selectedPaymentMethod.value == "google-pay" }

    /**
     * Defaults to false until the readiness flag is present in preferences.
     */
    val isGooglePayAvailable = stateFromFlow(
        dataStore.data.map { it[PreferenceKeys.IS_GOOGLE_PAY_READY] ?: false },
        viewModelScope,
        false
    )
    val hasItemErrors = mutableStateOf(false)
    /**
     * Keyed by string and filled by cartUseCase.parseErrors in handleError; a non-empty map sets
     * hasItemErrors and is passed to the mapper that builds erroredCartItems.
     */
    val itemErrors = HashMap<String, List<String>>()
    /**
     * Filled by the same parseErrors call; when it is non-empty, handleError fetches replacement
     * cart items for these codes.
     */
    val itemErrorCodes = HashMap<String, Int>()
    val erroredCartItems = mutableStateOf<List<CartErrorItem>>(emptyList())
    val isPlacingOrder = mutableStateOf(false)
    var showOrderError = mutableStateOf(false)

    init {
        mutableStateOf(false)
    }

    private val _checkoutEvent = MutableLiveData<Boolean>()
    val checkoutEvent = _checkoutEvent
    val orderTimestamp = mutableStateOf(0L)
    val snackbarHostState = SnackbarHostState()
    val isExpanded = mutableStateOf(false)
    var animatedItems = getAnimated(SnapshotStateList<VisibleItem<MenuItemUiModel>>()).list
    /**
     * getRewardsData clears this list and then points the property at a new list built from the
     * response.
     */
    var rewardItems = SnapshotStateList<RewardItem>()

    init {
        LinkedHashMap<String, Any>()
    }

    val isGiftCardApplied = mutableStateOf(false)
    val loyaltyCard = mutableStateOf(LoyaltyCardUiModel())
    /**
     * Alias of loyaltyCard, the same MutableState instance.
     */
    val loyaltyCardState = loyaltyCard
    val previousLoyaltyCard = mutableStateOf(LoyaltyCardUiModel())
    val updatedLoyaltyCard = mutableStateOf(LoyaltyCardUiModel())
    var showEvergreenPopup = mutableStateOf(false)
    var showAfterShipPopup = mutableStateOf(false)
    val rewardsUiModel = mutableStateOf(RewardsUiModel())
    /**
     * Alias of rewardsUiModel; getRewardsUiModel and getUpdatedGiftAmt replace its value with a
     * new RewardsUiModel.
     */
    val rewardsState = rewardsUiModel
    /**
     * Each entry pairs a tip label with its amount state and is filled by
     * checkoutUseCase.createTipOptions; selectedTip holds a label, and getUpdatedGiftAmt finds the
     * amount by matching it against first.
     */
    val tipOptions = SnapshotStateList<Pair<String, MutableState<Double>>>()
    val selectedTip = mutableStateOf("")
    /**
     * Emitted by getUser after the stored user JSON is parsed; starts as null.
     */
    private val _currentUser = MutableStateFlow<CurrentUserInfo?>(null)
    val currentUser = _currentUser.asStateFlow()
    private val _notificationOptInResponse = MutableLiveData<ApiResult<*>>()
    val notificationOptInResponse = _notificationOptInResponse
    private val _notificationOptOutResponse = MutableLiveData<ApiResult<*>>()
    val notificationOptOutResponse = _notificationOptOutResponse
    private val _notificationConfirmResponse = MutableLiveData<ApiResult<*>>()
    val notificationConfirmResponse = _notificationConfirmResponse
    private val _guestNotificationOptInResponse = MutableLiveData<ApiResult<*>>()
    val guestNotificationOptInResponse = _guestNotificationOptInResponse
    private val _guestNotificationConfirmResponse = MutableLiveData<ApiResult<*>>()
    val guestNotificationConfirmResponse = _guestNotificationConfirmResponse
    private val _orderResponse = MutableLiveData<ApiResult<*>>()
    val orderResponse = _orderResponse
    private val _timeSlots = MutableStateFlow(TimeSlotsUIModel(emptyList()))
    val timeSlots = _timeSlots.asStateFlow()
    val isNotificationError = mutableStateOf(false)
    val notificationMessage = mutableStateOf("")
    val isPhoneValid = mutableStateOf(false)
    val isOtpSent = mutableStateOf(false)
    var instructions: List<InstructionUiModel> = ArrayList()
    val showNotificationSheet = mutableStateOf(false)
    /**
     * 0 means CURBSIDE and 1 means any other pickup type, as set by the pickupOptions initializer
     * and onPickupTypeSelected.
     */
    var selectedPickupIndex = mutableStateOf(0)
    val notificationSnackbarHostState = SnackbarHostState()
    val rewardsSnackbarHostState = SnackbarHostState()
    var bottomSheetType = mutableStateOf(BottomSheetType.NONE)
    val isConfirmingCode = mutableStateOf(false)
    var isLocationPaused = mutableStateOf(false)
    val showPausedDialog = mutableStateOf(false)
    var notificationType = mutableStateOf(NotificationType.PUSH_NOTIFICATION)
    val isLoading = mutableStateOf(false)
    /**
     * Alias of isLoading; most coroutines here set it to true before their call and back to false
     * when the call returns.
     */
    val loading = isLoading
    private val _uiEvents = MutableSharedFlow<Unit>()
    val uiEvents = _uiEvents
    private val _rewardsSummary = MutableStateFlow(RewardsSummaryUiModel())
    val rewardsSummary = _rewardsSummary
    val errorDialog = mutableStateOf<ErrorDialogState?>(null)
    val promoCode = mutableStateOf("")

    /**
     * Returns an empty list when the summary, its price summary or its discounts are null or
     * empty; otherwise one model per discount, in the same order.
     */
    fun getDiscounts(summary: OrderSummaryUiModel?): ArrayList<DiscountUiModel> {
        val list = ArrayList<DiscountUiModel>()
        val discounts = summary?.priceSummary?.value?.discounts ?: emptyList()
        if (discounts.isNotEmpty()) {
            for (discount in discounts) {
                // The cents amount goes through centsToDollars and formatPrice, with "-$" in front
                // of the result, so a discount always displays as a negative dollar value while
                // the raw cents are kept in the model.
                val formattedAmount = "-\$" + formatPrice(PriceConverter.centsToDollars(discount.amount))
                list.add(DiscountUiModel(discount.id, discount.name, discount.amount, formattedAmount))
            }
        }
        return list
    }

    /**
     * Null, zero or negative amounts all give an empty string; 3.0 with isNegative true gives "-$"
     * followed by formatPrice(3.0).
     */
    fun formatAmount(amount: Double?, isNegative: Boolean): String {
        var text = ""
        if (amount == null) {
            return ""
        }
        if (amount > 0.0) {
            text = (if (isNegative) "-" else "") + "\$" + formatPrice(amount)
        }
        return text
    }

    /**
     * Fills two placeholders in the rewardProgressText template, matching case exactly: [$X]
     * becomes the converted amount and [$Z] becomes total minus that amount, so a total of 50.0
     * with an amount of 20.0 dollars shows $20 and $30 as formatted by formatPrice.
     */
    fun getRemainingAmountText(amountCents: Int, total: Double, dynamicText: DynamicText): String {
        val amount = PriceConverter.centsToDollars(amountCents)
        return dynamicText.checkout.rewardProgressText
            .replace("[\$X]", "\$" + formatPrice(amount), false)
            .replace("[\$Z]", "\$" + formatPrice(total - amount), false)
    }

    /**
     * Sorts tiers by level and takes the first one above the given level; a tier with a null level
     * counts as -1 and so is not picked for any level of -1 or more. With level 2 and tiers at
     * levels 1, 3 and 4, it returns the name of level 3; with no higher tier or a null list, it
     * returns an empty string.
     */
    fun getNextTierName(level: Int, tiers: List<LoyaltyTier>?): String {
        val nextTier = tiers?.sortedBy { it.level }?.firstOrNull { (it.level ?: -1) > level }
        return nextTier?.name ?: ""
    }

    /**
     * The taxable amount is subtotal minus the reward discount, plus the delivery fee, minus the
     * other discount. Null subtotal, null reward cents and an unparsable or null rate all count as
     * zero. Taking 500 reward cents as 5.0 dollars, a subtotal of 20.0, a fee of 2.0, no discount
     * and a rate of "0.1" give (20 - 5 + 2) * 0.1 = 1.7. A negative result is shown as 0.
     */
    fun calculateTax(
        rewardDiscountCents: Int?,
        subtotal: Double?,
        deliveryFee: Double,
        salesTaxRate: String?,
        discountCents: Int
    ): String {
        val taxableAmount = (subtotal ?: 0.0) - PriceConverter.centsToDollars(rewardDiscountCents ?: 0) +
            deliveryFee - 0.0 - PriceConverter.centsToDollars(discountCents)
        val tax = taxableAmount * (salesTaxRate?.toDoubleOrNull() ?: 0.0)
        return formatPrice(if (tax < 0.0) 0.0 else tax)
    }

    /**
     * True if either substring test matches; both tests are case-sensitive.
     */
    fun isGiftCard(campaignId: String, title: String): Boolean {
        return campaignId.contains("gift_card") || title.contains("Gift Card")
    }

    /**
     * Rebuilds every option so that only the option of the given type is selected and has the
     * filled radio icon, then replaces the whole state value so observers recompose.
     */
    fun onPickupTypeSelected(pickupType: PickupType) {
        selectedPickupIndex.value = if (pickupType == PickupType.CURBSIDE) 0 else 1
        val current = pickupOptions.value
        val options = current.options.map { option ->
            val isSelected = option.type == pickupType
            option.copy(
                icon = if (isSelected) R.drawable.ic_radio_btn_filled else R.drawable.ic_radio_btn_empty,
                isSelected = isSelected
            )
        }
        pickupOptions.value = PickupOptionsUiModel(pickupType.ordinal, options)
    }

    /**
     * Builds the payment UI state from the current Google Pay selected and ready flags, with GPay
     * as the method, and saves it only when online.
     */
    fun selectGooglePay() {
        paymentMethodState.value = paymentDataMapper.getPaymentUiState(
            isGooglePaySelected.value,
            isGooglePayAvailable.value,
            PaymentMethod.GPay
        )
        val paymentState = paymentMethodState.value
        val onSuccess: () -> Unit = {}
        if (isInternetAvailable()) {
            viewModelScope.launch {
                paymentUserUseCase.savePaymentMethod(paymentState)
                onSuccess()
            }
        } else {
            // When offline, the order-placing flag is cleared before the no-internet callback
            // runs.
            isPlacingOrder.value = false
            onNoInternetCallback()
        }
    }

    /**
     * Missing tiers count as level 0 and missing amounts as 0 cents. remaining uses dollars
     * rounded separately, so a target of 100.0 with 37.6 spent gives 100 - 38 = 62.
     */
    fun getLoyaltyCardUiModel(
        loyaltyStatus: LoyaltyStatus,
        tiers: List<LoyaltyTier>,
        isMaxedOut: Boolean
    ): LoyaltyCardUiModel {
        val currentLevel = loyaltyStatus.currentTier?.level ?: 0
        val qualifiedLevel = loyaltyStatus.qualifiedTier?.level ?: 0
        val tierName = loyaltyStatus.currentTier?.name?.uppercase() ?: ""
        val targetCents = loyaltyStatus.progress?.threshold?.amountCents ?: 0
        val spentCents = loyaltyStatus.progress?.spentCents ?: 0
        val spent = PriceConverter.centsToDollars(spentCents)
        val target = PriceConverter.centsToDollars(targetCents)
        val remaining = target.roundToInt() - spent.roundToInt()
        // spentCents / 100 is integer division before the float division, so 3760 of 10000 cents
        // gives 37 / 100.0 = 0.37. A target of 0 gives Infinity, or NaN when spent is also 0.
        val progress = spentCents / 100 / (targetCents.toFloat() / 100)
        // Once the card is maxed out, both sides show the rounded target; otherwise the unrounded
        // spent amount is shown against the rounded target.
        var progressText = if (isMaxedOut) {
            "\$" + target.roundToInt() + " / \$" + target.roundToInt()
        } else {
            "\$" + spent + " / \$" + target.roundToInt()
        }
        // Three cases follow. Current and qualified levels equal: level 3 shows the max-tier
        // title, and other levels show the remaining amount plus the tier above the current one.
        // Current above qualified: the tier above the qualified one is named instead. Current
        // below qualified: the second text is "N/A".
        val texts: Pair<String?, String?> = if (currentLevel == qualifiedLevel) {
            if (currentLevel == 3) {
                // At level 3 the progress text drops the target part and shows only the target,
                // once it is reached, or else the spent amount.
                progressText = if (spent >= target) "\$" + target.roundToInt() else "\$" + spent
                Pair(dynamicText.loyalty.maxTierTitle, "")
            } else {
                val nextTierName = getNextTierName(currentLevel, tiers)
                val firstPart = application.getString(
                    R.string.label_loyalty_card_progress_text_first_part,
                    remaining
                )
                val secondPart = application.getString(
                    R.string.label_loyalty_card_progress_text_second_part,
                    nextTierName
                )
                Pair(firstPart, secondPart)
            }
        } else if (currentLevel > qualifiedLevel) {
            val nextTierName = getNextTierName(qualifiedLevel, tiers)
            val firstPart = application.getString(
                R.string.label_loyalty_card_progress_text_first_part,
                remaining
            )
            val secondPart = application.getString(
                R.string.label_loyalty_card_progress_text_second_part,
                nextTierName
            )
            Pair(firstPart, secondPart)
        } else {
            val firstPart = application.getString(
                R.string.label_loyalty_card_progress_text_first_part,
                remaining
            )
            Pair(firstPart, "N/A")
        }
        val (firstText, secondText) = texts
        val badgeUrl = loyaltyStatus.currentTier?.badge?.url ?: ""
        return LoyaltyCardUiModel(
            tierName,
            tierName,
            currentLevel,
            qualifiedLevel,
            badgeUrl,
            progress,
            firstText ?: "",
            secondText ?: "",
            progressText,
            loyaltyStatus.pointsBalance.toString()
        )
    }

    /**
     * Reads the cart once, builds the tip options from its subtotal, and then either picks a
     * default tip or, when a tip already exists and the cart has items, revalidates the order
     * through getUpdatedGiftAmt.
     */
    fun createTipsList(isPickup: Boolean?, locationInfo: CurrentLocationInfo?, summary: OrderSummaryUiModel?) {
        viewModelScope.launch {
            val items = cartUseCase.getCartItems().first()
            checkoutUseCase.createTipOptions(tipOptions, PriceConverter.centsToDollars(cartUseCase.getSubtotal(items)))
            if (selectedTip.value.isEmpty()) {
                // With no tip chosen, a pickup order gets option 0 and anything else, including a
                // null isPickup, gets option 3, so tipOptions must hold at least four entries
                // then.
                selectedTip.value = tipOptions[if (isPickup != true) 3 else 0].first
            } else if (items.isNotEmpty()) {
                getUpdatedGiftAmt(locationInfo, summary)
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the location info has been read from the
     * DataStore.
     */
    fun getCurrentLocationInfo(): CurrentLocationInfo? {
        var locationInfo: CurrentLocationInfo? = null
        runBlocking {
            locationInfo = LocationInfoStore.getCurrentLocationInfo(dataStore)
        }
        return locationInfo
    }

    /**
     * A null summary starts no request and leaves isLoading unchanged; offline, only the callback
     * runs.
     */
    fun getRewardsData(summary: OrderSummaryUiModel?) {
        if (isInternetAvailable()) {
            if (summary != null) {
                isLoading.value = true
                viewModelScope.launch {
                    // The result pair carries the rewards summary first and the reward items
                    // second; a null result leaves the current items and summary in place but
                    // still clears isLoading.
                    val result = checkoutUseCase.getRewardsData(summary.appliedRewardIds, summary, dynamicText).data
                    if (result != null) {
                        rewardItems.clear()
                        _rewardsSummary.value = result.first
                        val items = result.second.toMutableStateList()
                        rewardItems = items
                        // When several items are gift cards, the last one decides
                        // isGiftCardApplied.
                        for (item in items) {
                            if (isGiftCard(item.campaignId, item.title)) {
                                isGiftCardApplied.value = item.isApplied.value
                            }
                        }
                    }
                    isLoading.value = false
                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * With no stored location, or one that is not pickup, the rewards are requested for DELIVERY.
     */
    fun getRewardsUiModel() {
        viewModelScope.launch {
            isLoading.value = true
            val locationInfo = LocationInfoStore.getCurrentLocationInfo(dataStore)
            val serviceType = if (locationInfo != null && locationInfo.isPickup) {
                ServiceType.PICKUP
            } else {
                ServiceType.DELIVERY
            }
            val rewards = checkoutRewardsUserCase.getRewards(
                cartUseCase.getCartItems().first(),
                locationInfo?.locationId,
                serviceType
            )
            rewardsUiModel.value = RewardsUiModel(rewards)
            isLoading.value = false
        }
    }

    /**
     * A pickup slot shows one uppercase time; any other case shows a range whose end is formatted
     * by getFormattedTime with the extra argument 10. A null location counts as not pickup.
     */
    fun getFormattedSlotTime(slot: Slot?, locationInfo: CurrentLocationInfo?): String {
        return if (locationInfo != null && locationInfo.isPickup) {
            dateTimeUtil.getFormattedTime(slot?.timeInSeconds, pattern = "h:mm aa").uppercase()
        } else {
            dateTimeUtil.getFormattedTime(slot?.timeInSeconds, pattern = "h:mm") + " - " +
                dateTimeUtil.getFormattedTime(slot?.timeInSeconds, 10, "h:mm aa").uppercase()
        }
    }

    /**
     * Each call returns a new derived state that follows cartItems.
     */
    fun isCartNotEmpty(): State<Boolean> {
        return derivedStateOf { cartItems.value.isNotEmpty() }
    }

    /**
     * Does nothing for guest users. For signed-in users it validates the cart as an order with the
     * selected tip and the collected reward ids, then copies the validated totals into summary and
     * the rewards models. isLoading is set before the coroutine starts and is cleared on every
     * exit path inside it.
     */
    fun getUpdatedGiftAmt(locationInfo: CurrentLocationInfo?, summary: OrderSummaryUiModel?) {
        if (!isGuestUser()) {
            isLoading.value = true
            // A tip label that matches no option sends a tip of 0.
            val tipAmount = tipOptions.firstOrNull { it.first == selectedTip.value }?.second?.value ?: 0.0
            val tipCents = PriceConverter.dollarsToCents(tipAmount)
            viewModelScope.launch {
                val rewardsResult = rewardsUseCase.getRewards()
                val items = cartItemsFlow.first()
                // Reward ids come from two places: reward items in the cart, where items with null
                // ids are skipped, and rewards the service marks as applied whose campaign type is
                // one of the five listed.
                val selectedRewardIds = ArrayList<Int>()
                for (item in items) {
                    if (item.isReward) {
                        val ids = item.rewardIds ?: continue
                        selectedRewardIds.addAll(ids)
                    }
                }
                val rewardTypes = listOf(
                    "gift_card",
                    "percent_off_order",
                    "percent_off_delivery_fee",
                    "credit",
                    "dollar_off_order"
                )
                rewardsResult.data?.rewards?.let { rewards ->
                    val appliedIds = rewards
                        .filter { it.isApplied == true && rewardTypes.contains(it.campaign?.rewardType) }
                        .mapNotNull { it.id }
                    selectedRewardIds.addAll(appliedIds)
                }
                // The gift card flag is updated only when the rewards call succeeds and returns
                // data.
                if (rewardsResult.isSuccessful()) {
                    val data = rewardsResult.data
                    if (data != null) {
                        isGiftCardApplied.value = data.rewards.any {
                            it.isApplied == true && it.campaign?.rewardType == "gift_card"
                        }
                    }
                }
                val subtotal = cartUseCase.getSubtotal(items)
                val orderLocation = OrderLocation(
                    locationInfo?.locationId,
                    locationInfo?.deliveryFee,
                    locationInfo?.salesTaxRate,
                    locationInfo?.isPickup ?: false
                )
                val orderRequest = orderRequestMapper.buildOrderRequest(
                    items,
                    subtotal,
                    orderLocation,
                    false,
                    checkoutPaymentData,
                    tipCents = tipCents,
                    rewardIds = selectedRewardIds,
                    orderSource = if (dataStore.data.first()[PreferenceKeys.ORDER_SOURCE_FLAG] == true) 4 else 14
                )
                val response = cartUseCase.validateOrder(orderRequest, LinkedHashMap(), LinkedHashMap())
                // Counts as a failure only when the code is not 200 and the status is not 1, so
                // either one matching is enough to continue.
                if (response.code != 200 && response.status != 1) {
                    // A "location"/"is_paused" error sets the paused flag instead of opening the
                    // dialog; any other failure shows the response message with a retry that calls
                    // this method again with the same arguments.
                    isLocationPaused.value = response.errors?.any {
                        it.source?.resource == "location" && it.source?.code == "is_paused"
                    } ?: false
                    if (!isLocationPaused.value) {
                        errorDialog.value = ErrorDialogState(
                            { response.message },
                            { getUpdatedGiftAmt(locationInfo, summary) },
                            false
                        )
                    }
                    isLoading.value = false
                    return@launch
                }
                val points = orderRequestMapper.getPoints(response.data)
                val lineItems = orderRequestMapper.getLineItems(response.data)
                errorDialog.value = null
                val appliedRewardIds = ArrayList<String>()
                // Rewards without a code are skipped, so appliedRewardIds holds only non-null
                // codes.
                response.data?.totals?.appliedRewards?.forEach { appliedReward ->
                    val code = appliedReward.reward?.code ?: return@forEach
                    appliedRewardIds.add(code)
                }
                // With no summary there is nothing to update; getRewardsData(null) starts no
                // request and only calls the no-internet callback when offline.
                if (summary == null) {
                    getRewardsData(summary)
                    isLoading.value = false
                    return@launch
                }
                // Written only on change, so observers of points do not recompose for an equal
                // value.
                if (summary.points.value != points) {
                    summary.points.value = points
                }
                summary.appliedRewardIds = appliedRewardIds
                summary.discount = mutableStateOf(
                    PriceConverter.centsToDollars(response.data?.totals?.discountCents ?: 0)
                )
                summary.items = lineItems
                // Shuffling runs on taskDispatcher, and this coroutine waits for it before
                // building the price summary.
                withContext(taskDispatcher) {
                    rewardShufflingUseCase.shuffleRewards(response)
                }
                summary.priceSummary.value = paymentHandler.getPriceSummary(response, true)
                // Changes the existing reward objects in place, marking as applied only the
                // rewards that have an amount in the totals, then wraps them in a new
                // RewardsUiModel so the state value changes.
                val rewards = rewardsUiModel.value.rewards.map { reward ->
                    val rewardAmount = response.data?.totals?.rewardAmounts?.firstOrNull { it.rewardId == reward.id }
                    reward.isApplied = rewardAmount != null
                    reward.appliedAmount = rewardAmount?.amount
                    reward
                }
                rewardsUiModel.value = RewardsUiModel(rewards)
                getRewardsData(summary)
                isLoading.value = false
            }
            return
        }
    }

    /**
     * Refreshes the user through getUserUseCase, then parses the stored CURRENT_USER_INFO JSON; a
     * missing preference passes null to Gson, which returns null, so null is emitted.
     */
    fun getUser() {
        var currentUserInfo: CurrentUserInfo? = null
        viewModelScope.launch {
            isLoading.value = true
            getUserUseCase.getUser()
            val preferences = dataStore.data.first()
            currentUserInfo = Gson().fromJson(preferences[PreferenceKeys.CURRENT_USER_INFO], CurrentUserInfo::class.java)
            isLoading.value = false
            _currentUser.emit(currentUserInfo)
        }
    }

    /**
     * A response code of 400 sets isNotificationError; any other code clears it.
     */
    fun guestNotificationConfirm(confirmationCode: String, phoneNumber: String) {
        isConfirmingCode.value = true
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val response = checkoutUseCase.guestNotificationConfirm(confirmationCode, phoneNumber)
                isConfirmingCode.value = false
                _guestNotificationConfirmResponse.value = response
                isNotificationError.value = response.code == 400
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * The response is posted to guestNotificationOptInResponse and isLoading is cleared when the
     * call returns.
     */
    fun guestNotificationOptIn(phoneNumber: String) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val response = checkoutUseCase.guestNotificationOptIn(phoneNumber)
                _guestNotificationOptInResponse.value = response
                isLoading.value = false
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Parses the response errors into itemErrors and itemErrorCodes, then builds error models for
     * the cart. When there are error codes, the replacement items for the current service type are
     * saved and the order is revalidated on taskDispatcher, and the same replacements are merged
     * into the local list before it is mapped.
     */
    fun handleError(
        response: ApiResult<out CheckoutResponse>,
        locationInfo: CurrentLocationInfo?,
        summary: OrderSummaryUiModel?
    ) {
        viewModelScope.launch {
            cartUseCase.parseErrors(response.errors, itemErrors, itemErrorCodes)
            val hasErrorCodes = itemErrorCodes.isNotEmpty()
            var items = cartItemsFlow.first()
            if (hasErrorCodes) {
                val serviceType = if (locationInfo != null && locationInfo.isPickup) {
                    ServiceType.PICKUP
                } else {
                    ServiceType.DELIVERY
                }
                val updatedItems = cartUseCase.getUpdatedItems(
                    locationInfo?.locationId,
                    items,
                    itemErrorCodes,
                    serviceType
                )
                withContext(taskDispatcher) {
                    cartUseCase.updateCartItems(updatedItems)
                    getUpdatedGiftAmt(locationInfo, summary)
                }
                items = orderRequestMapper.applyUpdatedItems(items, updatedItems)
            }
            hasItemErrors.value = itemErrors.isNotEmpty()
            // Only items for which the mapper returns a non-null error model are kept.
            erroredCartItems.value = items.mapNotNull { cartItemMapper.toErrorCartItem(it, itemErrors) }
        }
    }

    /**
     * Blocks the calling thread while reading the preference; a missing logged-in flag counts as a
     * guest.
     */
    fun isGuestUser(): Boolean {
        var isLoggedIn = false
        runBlocking {
            isLoggedIn = dataStore.data.first()[PreferenceKeys.IS_LOGGED_IN] == true
        }
        return !isLoggedIn
    }

    /**
     * True only when some error has the code "unavailable" and both a resource and a resource id;
     * a null or empty list gives false.
     */
    fun hasUnavailableItems(errors: List<ApiError>?): Boolean {
        val unavailableError = errors?.firstOrNull {
            it.source?.code == "unavailable" && it.source?.resource != null && it.source?.resourceId != null
        }
        return unavailableError != null
    }

    /**
     * Runs without a connectivity check; a null message becomes the text "null" through toString.
     */
    fun notificationConfirm(confirmationCode: String) {
        isConfirmingCode.value = true
        viewModelScope.launch {
            val response = checkoutUseCase.notificationConfirm(confirmationCode)
            isConfirmingCode.value = false
            _notificationConfirmResponse.value = response
            isNotificationError.value = response.code == 400
            notificationMessage.value = response.message.toString()
        }
    }

    /**
     * isLoading wraps the call, and the result goes to notificationOptInResponse.
     */
    fun notificationOptIn() {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                isLoading.value = true
                val response = checkoutUseCase.notificationOptIn()
                _notificationOptInResponse.value = response
                isLoading.value = false
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * The same pattern as notificationOptIn, posting to notificationOptOutResponse.
     */
    fun notificationOptOut() {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                isLoading.value = true
                val response = checkoutUseCase.notificationOptOut()
                _notificationOptOutResponse.value = response
                isLoading.value = false
            }
        } else {
            onNoInternetCallback()
        }
    }
}
