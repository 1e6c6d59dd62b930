/*
 * Shows an order's confirmation as a Compose screen, fed by order, confirmation and reward data
 * read from the fragment's arguments in onCreate. Those values go into checkout, rewards and
 * summary view models scoped to the parent fragment, so other children of that parent share the
 * same state. Several snackbar host states live as fields for the screen to use, and onDestroyView
 * dismisses their current snackbars and clears reward state before the view goes away. The
 * `resetOrder` method, also reachable through a static form, restores the default customer.
 */
package com.welriro.welriro.android.app.ui.checkout.fragment

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.checkout.compose.EventBusCollector
import app.checkout.compose.FragmentEventCollector
import checkout.CheckoutViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import config.DynamicVariables
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loyalty.RewardDetails
import order.ConfirmationPagerAdapter
import order.OrderDetails
import rewards.viewmodel.RewardsViewModel
import search.RewardSearchParams
import summary.SummaryViewModel

@AndroidEntryPoint
class OrderConfirmationFragment : Hilt_OrderConfirmationFragment() {
    /**
     * Hilt fills this during attach, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Read from the "order_details" argument in onCreate; stays null without arguments, and later
     * reads fall back to defaults.
     */
    @JvmField
    var orderDetails: OrderDetails? = null

    /**
     * Read from the "confirmation_response" argument; it has the same type as `orderDetails`.
     */
    @JvmField
    var confirmationResponse: OrderDetails? = null

    lateinit var dynamicVariables: DynamicVariables

    /**
     * Read from the "reward_details" argument; when null, `rewardFlagged` becomes false.
     */
    @JvmField
    var rewardDetails: RewardDetails? = null

    /**
     * `requireParentFragment` throws if this fragment is not hosted inside a parent fragment, so
     * the first access in onCreate needs that parent.
     */
    val checkoutViewModel: CheckoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    internal val rewardsViewModel: RewardsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val summaryViewModel: SummaryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    @JvmField
    val orderHandle = Q3_2()

    /** Whether the legal notice is accepted, as ActionLambda kind 6 sets it (a null answer keeps it). */
    val legalState = androidx.compose.runtime.mutableStateOf(false)

    /** The error texts under the name the confirmation's error snackbar (IndefiniteSnackbarShower) reads them by. */
    fun getErrorText() = errorDynamicText

    @JvmField
    val detailHandle = Q3_2()

    /**
     * A snapshot state list, so Compose recomposes when handles are added or removed; `resetOrder`
     * empties it.
     */
    @JvmField
    val handleList = mutableStateListOf<Q3_2>()

    @JvmField
    val otherHandleList = mutableStateListOf<Q3_2>()

    @JvmField
    val rewardHandle = Q3_2()

    /**
     * The adapter gets `rewardHandle` and three callbacks that do nothing.
     */
    @JvmField
    val pagerAdapter =
        ConfirmationPagerAdapter(
            rewardHandle,
            { },
            { },
            { },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkoutViewModel.apply {
            observeDomBuilder()
            observeDefaultAddress()
            observeOrderPickupTime()
        }

        setAnalyticsScreenName(R.string.analytics_order_confirmation)

        // Copies the order type flag only when details are present; otherwise the shared view
        // model keeps its current value.
        orderDetails = arguments?.getParcelable("order_details")
        orderDetails?.let { details ->
            checkoutViewModel.orderTypeFlag.value = details.orderTypeFlag
        }

        confirmationResponse = arguments?.getParcelable("confirmation_response")

        // Overwrites the customer only when both the details and their customer are present.
        orderDetails?.let { details ->
            details.customer?.let { customer ->
                checkoutViewModel.customer.value = customer
            }
        }

        // Use the activity's dynamic variables, or load them from the context when it has none.
        dynamicVariables = (activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(requireContext())
        checkoutViewModel.dynamicVariables = dynamicVariables

        rewardDetails = arguments?.getParcelable("reward_details")
        checkoutViewModel.rewardFlagged.value = rewardDetails?.isFlagged ?: false

        // Without details the search uses market 0, an empty order number and order id -1.
        rewardsViewModel.searchParams.value =
            RewardSearchParams(
                marketId = orderDetails?.marketId ?: 0,
                orderNumber = orderDetails?.orderNumber ?: "",
                orderId = orderDetails?.orderId ?: -1L,
            )

        // These empty callbacks replace whatever an earlier screen set on the shared view models.
        checkoutViewModel.apply {
            checkUserRequest = { email, userId -> }
            checkoutPlacedCallback = { isMarket, skip -> }
        }

        rewardsViewModel.apply {
            updateViewHeightCallBack = { height -> }
            submitRewardClaimCallback = { id, index -> }
        }

        summaryViewModel.apply {
            openPaymentBottomSheetCallback = { summaryPrices, customer -> }
            placeOrderCallback = { scheduledOrder -> }
        }

        // Runs only while the lifecycle is at least STARTED and is suspended below that.
        lifecycleScope.launchWhenStarted {
            // The first commit's bus collector: contact support's sent ticket shows its snackbar (ContactSupportSnackbarCollector).
            (EventBusCollector(this@OrderConfirmationFragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Starts at once on the main thread, whatever the started state, and is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // The first commit's bus collector: My Items' back hands over the recent orders' favourites (FavouriteBackEventHandler).
            FragmentEventCollector(this@OrderConfirmationFragment).invoke(this)
        }
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false lets the content draw behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            setContent {
                OrderConfirmationScreen(this@OrderConfirmationFragment)
            }
        }
    }

    /**
     * Snackbars are dismissed before super, so none outlive the view they show on.
     */
    override fun onDestroyView() {
        detailHandle.currentSnackbarData?.dismiss()
        handleList.forEach { handle ->
            handle.currentSnackbarData?.dismiss()
        }
        otherHandleList.forEach { handle ->
            handle.currentSnackbarData?.dismiss()
        }
        rewardHandle.currentSnackbarData?.dismiss()

        // The view model outlives this view, so the eligible rewards and the added flag are reset
        // here or the next screen would see them.
        if (checkoutViewModel.eligibleRewards.isNotEmpty()) {
            checkoutViewModel.eligibleRewards.clear()
        }

        checkoutViewModel.rewardAdded = false

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use `viewLifecycleOwner`, so they are removed when the view is destroyed.
        checkoutViewModel.orderType.observe(viewLifecycleOwner) { orderType ->
        }
        rewardsViewModel.rewardName.observe(viewLifecycleOwner) { rewardName ->
        }
        summaryViewModel.summaryItemCallback = { }
        summaryViewModel.checkoutEnabled.observe(viewLifecycleOwner) { enabled ->
        }
        summaryViewModel.hasRewardUsed.asLiveData().observe(viewLifecycleOwner) {
        }
    }

    // Marks the order as reset, clears the snackbar lists and restores the default customer.
    fun resetOrder() {
        checkoutViewModel.isOrderReset = true

        // Clearing the lists drops the handles without dismissing any snackbar already showing.
        handleList.clear()
        otherHandleList.clear()

        // Copies the default customer's current value; if it is null, the customer becomes null.
        checkoutViewModel.customer.value = checkoutViewModel.defaultCustomer.value
    }

    /** The summary view model, as the lowered favourite dialog's result reads it (app/ui/callbacks/ValueCallback kind 10). */
    @JvmName("summaryViewModelOf")
    fun getSummaryViewModel(): SummaryViewModel = summaryViewModel

    /**
     * The static form calls the instance method on the fragment it is given.
     */
    companion object {
        /** The static form the lowered handlers call (CallbackDispatcher kind 6). */
        @JvmStatic
        fun resetOrder(fragment: OrderConfirmationFragment) = fragment.resetOrder()
    }
}
