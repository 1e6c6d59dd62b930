package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.checkout.CartStateLoader
import app.checkout.CheckoutViewModel
import app.checkout.FlagState
import app.loyalty2.PriceInfo
import app.checkout.DeliveryNoteLoader
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import googlepay.GooglePayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/*
 * Targets of UiEventDispatcher's branches that the running screens lacked, written from its calls.
 * The others are beside the classes they extend: app.checkout, app.cart7, app.ui.lambdas2,
 * app.ui.screens and app.model (files UiEventDispatcherTargets.kt).
 */

/** Kind 5: the checkout's two loaders, launched as the block each one is (their step is `run`). */
internal fun CoroutineScope.launch(block: DeliveryNoteLoader): Job = launch { block.run() }
internal fun CoroutineScope.launch(block: CartStateLoader): Job = launch { block.run() }

/** Kind 5: the confirmation code as text, none read as empty. */
internal fun String?.isEmpty(): Boolean = isNullOrEmpty()

/** Kind 12: the add button's checks and the sheet's extras, on the activity's payment view model. */
fun PaymentMethodListFragment.getGooglePayViewModel(): GooglePayViewModel = googlePayViewModel
val PaymentMethodListFragment.activityResultLauncher get() = activityLauncher

/** A signed-in Stripe user adds a method through the payment sheet. */
fun GooglePayViewModel.isPaymentSheetEnabled(): Boolean = isPaymentReady()

/** A guest paying through Stripe: the sheet takes the order's total and the customer. */
fun GooglePayViewModel.isCheckoutPayment(): Boolean = isPaymentMethod()
val GooglePayViewModel.totalCartValue: Int get() = paymentAmount
val GooglePayViewModel.customerInfo: String? get() = runBlocking { dataStore.data.first()[PreferenceKeys.customerInfoKey] }

/*
 * Kinds 5 and 6 read another version's checkout view model: its members over the running CheckoutViewModel.
 */

/** Whether the order is picked up (kind 5 makes it a pickup, else a delivery). */
val CheckoutViewModel.isOrderPlaced: Boolean get() = isPickup

/** The checkout starts on [slot]: its prices, and whether Google Pay can pay. */
fun CheckoutViewModel.startCheckout(slot: PriceInfo?) {
    selectedSlotState.value = slot
    checkPaymentAvailability()
}

/** The chosen restaurant, the cart's rows and the payment methods. */
fun CheckoutViewModel.loadInitialData() = initializeCheckout()

/** The user's loyalty card and reward history, as the checkout shows them. */
fun CheckoutViewModel.loadRewards() {
    viewModelScope.launch { CartStateLoader(this@loadRewards).run() }
}

/** The note the order carries (kind 5 gives it the location's note on an empty cart). */
val CheckoutViewModel.phoneState: MutableState<String> get() = deliveryNoteState

/** The promo code applied to the order; turned off, the order goes without it. */
val CheckoutViewModel.isPromoApplied: MutableState<Boolean>
    get() = FlagState({ !couponCode.isNullOrEmpty() || selectedTip != null }) { if (!it) { couponCode = null; selectedTip = null } }

/** The rewards applied to the order; turned off, the order goes without them. */
val CheckoutViewModel.isGiftCardApplied: MutableState<Boolean>
    get() = FlagState({ orderRewards.value.isNotEmpty() }) { if (!it) orderRewards.value = emptyList() }
