/*
 * Runs the checkout screen. onCreate fills the fragment-scoped CheckoutViewModel from the
 * arguments, the loaded texts and the current location, and registers an activity-result launcher.
 * onCreateView builds a Compose view and observes the view model's signals for as long as the view
 * lives. onViewCreated listens for card results written into the back stack entry's saved state
 * and for a change-card fragment result, and onResume re-reads notification status and runs any
 * refresh the needs flags ask for. Orders pass through placeOrder to the view model, together with
 * the activity-scoped PaymentViewModel.
 */
package com.welriro.welriro.android.app.ui.checkout.fragment

import actions.ReadyAction
import actions.SelectedCardHandler
import android.app.NotificationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.getSystemService
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cards.CardNonceHandler
import checkoutcallbacks.ActivityResultHandler
import checkoutcallbacks.ChangeCardGuestResultListener
import checkoutcallbacks.PlaceOrderResultHandler
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.constants.UiState
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import app.gpay.GPayHelper
import hooks.InternetCheck
import javax.inject.Inject
import orders.CheckoutDialogTexts
import orders.OrderOptions
import paymentmethods.CardPaymentMethod
import app.payment2.PaymentViewModel
import results.HasCardHandler
import routes.NavigationRoute
import screens.ErrorReporter
import screens.ErrorSignalHandler
import screens.LocationSignalHandler
import screens.RewardsSignalHandler
import screens.SlotSignalHandler
import signals.CartSignalHandler
import signals.NoInternetHandler
import transformation.InputVisualTransformation
import app.checkout.CheckoutViewModel

class CheckoutFragment : Hilt_CheckoutFragment() {
    @Inject
    lateinit var gPayHelper: GPayHelper

    /**
     * Null until applyLocationInfo stores the view model's current location; onResume retries the
     * lookup while it is still null.
     */
    var locationInfo: CurrentLocationInfo? = null
    /**
     * Read from the "PromoCode" argument, copied into the view model's couponCode and passed again
     * on every placeOrder call.
     */
    var promoCode: String? = null
    var uuid: String? = null
    /**
     * Consumed once in onResume: when set, the cart is refreshed and the flag is cleared, so each
     * request triggers one refresh.
     */
    var needsPaymentRefresh: Boolean = false
    /**
     * Consumed in onResume after the payment refresh: the cart is refreshed again and the tip is
     * recomputed for the stored location and slot.
     */
    var needsLocationRefresh: Boolean = false
    /**
     * Assigned in onCreate, because registerForActivityResult has to run before the fragment is
     * started; reading it earlier throws.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<android.content.Intent>

    /**
     * Scoped to this fragment, while paymentViewModel is shared with the activity, so payment
     * state outlives the checkout screen.
     */
    val checkoutViewModel: CheckoutViewModel by viewModels()
    val paymentViewModel: PaymentViewModel by activityViewModels()

    /** The checkout view model under the name the first commit's checkout body (CheckoutContentLambda) reads. */
    val viewModel: CheckoutViewModel get() = checkoutViewModel

    /** The checkout view model under the names the first commit's checkout handlers call (SwitchFunction0 kind 7, UiCallback kind 4). */
    fun viewModel(): CheckoutViewModel = checkoutViewModel
    fun requireCheckoutViewModel(): CheckoutViewModel = checkoutViewModel

    /** Set as the checkout's reward row leads to the menu for the reward's items (SwitchingFunction1Lambda kind 8). */
    var rewardNavigationPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to freshly loaded content when the activity has none yet
        val dynamicContent = (activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(requireContext())
        // Logged on every creation, including re-creation after a configuration change.
        logAnalytics(R.string.analytics_checkout)

        checkoutViewModel.dynamicText = dynamicContent
        checkoutViewModel.checkPaymentAvailability()

        val content = (activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(requireContext())
        val context = requireContext()
        val texts = content.checkoutTexts
        // The arguments are positional: string resources fill the missing-information and
        // payment-expired titles and labels, and the loaded checkout texts fill the rest.
        checkoutViewModel.dialogTexts = CheckoutDialogTexts(
            context.getString(R.string.label_missing_information),
            context.getString(R.string.missing_information_sub_text),
            texts.missingInfoActionText,
            texts.alertTitle,
            texts.alertMessage,
            texts.alertConfirmText,
            texts.alertCancelText,
            texts.alertNeutralText,
            context.getString(R.string.title_payment_expired_checkout),
            context.getString(R.string.label_payment_expired_checkout),
            texts.paymentExpiredConfirmText,
            texts.paymentExpiredCancelText,
            texts.errorTitle,
            texts.errorMessage,
            texts.retryTitle,
            texts.retryMessage,
        )

        arguments?.let {
            // The "PriceInfo" parcelable becomes the selected slot state, and updateLocation and
            // placeOrder later read that slot.
            checkoutViewModel.selectedSlotState.value = it.getParcelable("PriceInfo")
            promoCode = it.getString("PromoCode")
            uuid = it.getString("UUID")
            checkoutViewModel.selectedTip = it.getParcelable("PromoData")
            checkoutViewModel.couponCode = promoCode
            // Bundle.getLong returns 0 for a missing key, so the slot time is overridden only by a
            // positive value; 0 leaves the view model's own value.
            val dropExpectedAt = it.getLong("drop_expected_at")
            if (dropExpectedAt > 0) {
                checkoutViewModel.selectedSlotTime = dropExpectedAt
            }
        }

        // The internet check, the no-internet callback and the error reporter are all installed
        // before initializeCheckout runs.
        checkoutViewModel.internetAvailableCheck = InternetCheck(this, 2)

        checkoutViewModel.onNoInternetCallback = NoInternetHandler(this, 5)

        checkoutViewModel.errorReporter = ErrorReporter(this, 2)

        checkoutViewModel.initializeCheckout()

        applyLocationInfo()

        // The wallet states are fetched only when the payment model is neither ready nor holding a
        // payment method; the first value becomes isConfirmationRequired and is mirrored into
        // walletAvailability, and the second becomes checkoutStatusState.
        if (!paymentViewModel.isPaymentReady() && !paymentViewModel.isPaymentMethod()) {
            val paymentStates = gPayHelper.getPaymentStates()
            @Suppress("UNCHECKED_CAST")
            checkoutViewModel.isConfirmationRequired = paymentStates.first
            @Suppress("UNCHECKED_CAST")
            checkoutViewModel.checkoutStatusState = paymentStates.second
            paymentViewModel.walletAvailability = checkoutViewModel.isConfirmationRequired
        }

        // Terms start as accepted each time the fragment is created.
        checkoutViewModel.isTermsAccepted.value = true

        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose body is set inside apply so that it can receive both this fragment and the
        // ComposeView itself.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // The first commit's CheckoutFragment body (ComposeContentLambda3 variant 1): the system bars, the
                // Google Pay launcher, and the fragment's frame around the checkout (ComposeLambdaWrapper3).
                app.ui.lambdas2.ComposeContentLambda3(1, this@CheckoutFragment, this@apply)
                    .invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again with the next view; handlers that take composeView act on the
        // current view.
        checkoutViewModel.errorSignal.observe(viewLifecycleOwner, Observer(ErrorSignalHandler(3, this, composeView)))

        checkoutViewModel.locationSignal.observe(viewLifecycleOwner, Observer(LocationSignalHandler(this, 3)))

        checkoutViewModel.slotSignal.observe(viewLifecycleOwner, Observer(SlotSignalHandler(1, this, composeView)))

        checkoutViewModel.rewardsSignal.observe(viewLifecycleOwner, Observer(RewardsSignalHandler(3, this, composeView)))

        checkoutViewModel.cartSignal.observe(viewLifecycleOwner, Observer(CartSignalHandler(2, this, composeView)))

        return composeView
    }

    override fun onDestroyView() {
        // Undoes the adjust-nothing mode set in onViewCreated, so other screens get the activity's
        // resize behaviour back.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val notificationManager = requireContext().getSystemService<NotificationManager>()
        val enabled = notificationManager?.areNotificationsEnabled() == true
        // The loading flag is set to the reverse of notification permission, and a missing
        // NotificationManager counts as disabled, which sets it to true.
        checkoutViewModel.isSlotsLoading.value = !enabled

        if (needsPaymentRefresh) {
            checkoutViewModel.refreshCart()
            needsPaymentRefresh = false
        }
        if (needsLocationRefresh) {
            // When both flags are set, refreshCart runs for the payment request first and then
            // again here before updateTip.
            checkoutViewModel.refreshCart()
            checkoutViewModel.updateTip(locationInfo, checkoutViewModel.selectedSlotState.value)
            needsLocationRefresh = false
        }

        if (locationInfo == null) {
            applyLocationInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Results from screens pushed above this one arrive through this entry's saved state; if
        // there is no current entry, none of the three keys is observed.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle

        if (savedStateHandle != null) {
            savedStateHandle.getLiveData<Any?>("SelectedCard")
                .observe(viewLifecycleOwner, Observer(SelectedCardHandler(this, 8)))
            savedStateHandle.getLiveData<Any?>("CardNonce")
                .observe(viewLifecycleOwner, Observer(CardNonceHandler(this, 5)))
            savedStateHandle.getLiveData<Any?>("HasCard")
                .observe(viewLifecycleOwner, Observer(HasCardHandler(this, 4)))
        }

        // Passing this as the lifecycle owner keeps the listener active only while the fragment is
        // at least started.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SHOW_CHANGE_CARD_GUEST",
            this,
            ChangeCardGuestResultListener(this),
        )
    }

    fun placeOrder(
        orderType: OrderType,
        orderOptions: OrderOptions,
    ) {
        // The wallet nonce function is passed as a reference, and PlaceOrderResultHandler receives
        // the order type and options so it can handle the outcome.
        checkoutViewModel.placeOrder(
            requireContext(),
            paymentViewModel,
            checkoutViewModel.isPickup,
            checkoutViewModel.selectedSlotState.value,
            promoCode,
            uuid,
            ::generateWalletPaymentNonce,
            PlaceOrderResultHandler(this, orderType, orderOptions),
            orderType,
        )
    }

    /** The key of the checkout's keyed rewards load (FragmentActionLambda3 kind 2): the contact number as typed and formatted. */
    fun buildTotalLabel(): String = getFormattedContactInput()

    fun getFormattedContactInput(): String {
        // Runs the visual transformation on the raw contact text and returns the transformed text,
        // while the view model keeps the raw input.
        return InputVisualTransformation().filter(AnnotatedString(checkoutViewModel.contactInput.text)).text.text
    }

    fun openPaymentMethods() {
        logAnalytics(R.string.analytics_change_payment_method)
        val bundle = Bundle().apply {
            putString("PaymentPurpose", "SELECT")
        }
        val selectedCard = checkoutViewModel.selectedPaymentState.value
        // A selected id is sent when the cart is not empty, or when the selection is a
        // CardPaymentMethod even with an empty cart.
        if (selectedCard != null && (checkoutViewModel.isCartEmpty() == false || selectedCard is CardPaymentMethod)) {
            bundle.putString("SelectedCardId", selectedCard.id.toString())
        }
        (activity as MainActivity).navigateToRoute(
            navigationEvent = if (checkoutViewModel.isCartEmpty()) {
                // With an empty cart the route depends on isConfirmationRequired: true opens the
                // payments list and false opens add-payment. For example, an empty cart with a
                // false flag and a non-card selection goes to add-payment with no SelectedCardId.
                if (checkoutViewModel.isConfirmationRequired.value) NavigationRoute.CHECKOUT_TO_PAYMENTS else NavigationRoute.CHECKOUT_TO_ADD_PAYMENT
            } else {
                NavigationRoute.CHECKOUT_TO_PAYMENTS
            },
            bundle = bundle,
            fragment = this,
        )
    }

    fun applyLocationInfo() {
        locationInfo = checkoutViewModel.getCurrentLocationInfo()
        // A null location counts as delivery, because the comparison with true yields false.
        checkoutViewModel.isPickup = locationInfo?.isPickup == true
        checkoutViewModel.updateLocation(
            checkoutViewModel.isPickup,
            locationInfo,
            checkoutViewModel.selectedSlotState.value,
        )

        if (locationInfo?.instructionList?.isNotEmpty() == true) {
            // Each instruction's selection is reset to its precheck value; toMutableList copies
            // the list but shares the instruction objects, so later ticks also change
            // locationInfo's items.
            locationInfo?.instructionList?.forEach { it.isSelected = it.isPrechecked }
            // When the location has no instructions, selectedInstructions keeps its previous
            // contents.
            checkoutViewModel.selectedInstructions = locationInfo?.instructionList?.toMutableList() ?: arrayListOf()
        }

        onReady(ReadyAction(this, 5))
    }

    companion object {
        /** The checkout customer's phone number, as SwitchFunction0 kind 7 verifies it. */
        @JvmStatic
        fun phoneNumberOf(fragment: CheckoutFragment) = fragment.checkoutViewModel.customer.value?.mobile.orEmpty()

        /** The order step's call (OrderTypeSelectLambda kind 0, AnimationFrameLambda kind 0): places the order with the instructions ticked; the running order has no field for [rewards]. */
        fun placeOrder(fragment: CheckoutFragment, orderType: OrderType, rewards: app.loyalty2.RewardsUiModel?) =
            fragment.placeOrder(orderType, OrderOptions(instructions = fragment.checkoutViewModel.selectedInstructions.filter { it.isSelected }))
    }
}
