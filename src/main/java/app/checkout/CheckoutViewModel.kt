package app.checkout

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.DataAdapter
import app.cart.CartSummaries
import app.cart3.CartItemUIModel
import app.cart6.CartInteractor
import app.cart6.CartRewardsProcessor
import app.coroutines.flow.ProfileLoader
import app.data.DataStore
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The checkout screen's view model (ServiceFactory's binding 28): the cart as the database holds it,
 * the chosen restaurant, the slot and promo the cart hands on, and placing the order. No file of the
 * first commit holds it: it is written from its calls (CheckoutFragment, OrderConfirmationFragment and
 * its steps in this package), with the binding's eighteen arguments under the names its steps read.
 * [checkoutRewardsUseCase] is the reward item loader (binding 38), which does not build yet: the
 * checkout offers no reward items until it does.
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
    val checkoutRewardsUseCase: Any?,
    val application: Application,
    val rewardShufflingUseCase: CartRewardsProcessor,
    val recaptchaUseCase: RecaptchaUseCase
) : ViewModel() {

    val cartItemsFlow = cartUseCase.observeCart()
    val cartItemsState: MutableState<List<CartItemUIModel>> = mutableStateOf(emptyList())
    var currentLocation: CurrentLocationInfo? = null
    var isPickup: Boolean = false

    /** The cart's price information handed on by the cart screen, and the promo it applied. */
    val selectedSlotState: MutableState<PriceInfo?> = mutableStateOf(null)
    val selectedPaymentState: MutableState<PriceInfo?> = mutableStateOf(null)
    var selectedTip: PromoUiModel? = null
    var couponCode: String? = null
    var selectedSlotTime: Long? = null
    var userId: String? = null

    val isLoading = mutableStateOf(false)
    val isProcessingOrder = mutableStateOf(false)
    val orderConfirmation: MutableState<OrderConfirmationUIModel?> = mutableStateOf(null)
    val orderError: MutableState<String?> = mutableStateOf(null)

    /** Reads the chosen restaurant and follows the cart's rows. */
    fun initializeCheckout() {
        viewModelScope.launch {
            currentLocation = LocationUtils.getCurrentLocationInfo(dataStore)
            isPickup = currentLocation?.isPickup == true
            cartItemsFlow.collect { cartItemsState.value = it }
        }
    }

    fun getCurrentLocationInfo(): CurrentLocationInfo? = currentLocation

    fun isCartEmpty(): Boolean = cartItemsState.value.isEmpty()

    /** Sends the cart as the order at the chosen restaurant; a placed order empties the cart. */
    suspend fun submitOrder(): DataWrapper<OrderConfirmationUIModel> {
        val location = currentLocation ?: LocationUtils.getCurrentLocationInfo(dataStore)
        val items = cartUseCase.observeCart().first()
        val result = checkoutUseCase.loadOrderConfirmation(
            OrderConfirmationRequest(
                location_time = selectedSlotTime,
                location_id = location?.locationId,
                location_menu_instance_id = location?.menuInstanceId,
                total_quantity = items.sumOf { it.qty.value },
                items = items.map { rewardsCalculator.toOrderItem(it, false, false) },
                promoCode = couponCode ?: selectedTip?.appliedPromoCode
            )
        )
        if (result.status == ResultStatus.SUCCESS) {
            cartUseCase.cartRepository.cartDao.clearAll()
        }
        return result
    }

    /** Places the order once at a time; [onResult] gets the confirmation or the server's refusal. */
    fun placeOrder(onResult: (DataWrapper<OrderConfirmationUIModel>) -> Unit) {
        if (isProcessingOrder.value) return
        isProcessingOrder.value = true
        viewModelScope.launch {
            // The cart's database is read and emptied off the main thread.
            val result = withContext(mainDispatcher) { submitOrder() }
            orderConfirmation.value = result.data
            orderError.value = if (result.status == ResultStatus.SUCCESS) null else result.message
            isProcessingOrder.value = false
            onResult(result)
        }
    }
}
