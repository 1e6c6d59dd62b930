package com.welriro.welriro.android.app.ui.reorder.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cart8.CartViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.ReorderItem
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.VisibleItem
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import orderdetails.OrderDetailsSection
import app.location.delivery.ReorderViewModel
import rewards.viewmodel.RewardsViewModel
import snackbar.SnackbarController

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    lateinit var order: Order

    lateinit var glide: RequestManager

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var navigationHelper: EventBus

    private val orderDetailsViewModel: ReorderViewModel by viewModels()

    /** The view model under the name the first commit's lowered lambdas read. */
    val reorderViewModel: ReorderViewModel get() = orderDetailsViewModel

    private val cartViewModel: CartViewModel by viewModels()

    /** The favourites view model, which an order line's heart marks and unmarks (dc.k_2.r). */
    internal val favouritesViewModel: CartViewModel get() = cartViewModel

    private val rewardsViewModel: RewardsViewModel by viewModels()

    /** The order's points and rewards, which the details screen (dc.k_2.r) shows. */
    internal val orderRewards: RewardsViewModel get() = rewardsViewModel

    private val snackbarHostState = SnackbarHostState()

    private val orderSnackbarHostState = SnackbarHostState()

    private val errorSnackbarHostState = SnackbarHostState()

    /** What the first commit's order-details body (FragmentContentLambda kind 12) reads of the fragment. */
    @JvmName("reorderViewModelOf") fun getReorderViewModel(): ReorderViewModel = orderDetailsViewModel

    private val checkoutViewModel: app.checkout.CheckoutViewModel by viewModels()

    @JvmName("checkoutViewModelOf") fun getCheckoutViewModel(): app.checkout.CheckoutViewModel = checkoutViewModel

    /** The item images' loader, the dates' formatter and the bus on which the order's events travel. */
    val orderSettings: RequestManager get() = glide
    val orderFormatter: DateTimeUtil get() = dateTimeUtil
    val orderTracker: EventBus get() = navigationHelper

    /** The host the order's error snackbar shows in (app/reorder/details/ShowSnackbarCoroutine). */
    val stateHolder: SnackbarHostState get() = errorSnackbarHostState

    /** The error texts under the name the loading snackbar (ShowLoadingSnackbarJob) reads them by. */
    val errorText get() = errorDynamicText

    /**
     * Callback order: offline handler shows the internet dialog, the second hides the loader, the
     * last does nothing.
     */
    private val snackbarController = SnackbarController(
        errorSnackbarHostState,
        { showInternetDialog() },
        { hideLoader() },
        {}
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // order stays uninitialized unless the key is present and the parcel is non-null.
        // onCreateView then skips the setup that depends on it.
        arguments?.run {
            if (containsKey("key_order_model")) {
                // From API 33 the typed getParcelable overload is used. Older releases only have
                // the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("key_order_model", Order::class.java)
                } else {
                    getParcelable<Order>("key_order_model")
                }?.let {
                    order = it
                    // The order a reorder starts from (the first commit's reorder reads orderState), its service type the sheet's.
                    // Made anew by Android (a rotation), the view model keeps the service type the sheet chose.
                    if (savedInstanceState == null) orderDetailsViewModel.orderState.value = it
                }
            }
        }

        // The host must be MainActivity or the cast throws. A Glide manager for this context is
        // used when the activity has none.
        glide = (activity as MainActivity).glideManager ?: Glide.with(requireContext())

        logScreenView(R.string.analytics_order_details)

        orderDetailsViewModel.onNoInternetCallback = { showInternetDialog() }
        orderDetailsViewModel.isInternetAvailable = { isInternetAvailable() }
        orderDetailsViewModel.retryLoad = { orderDetailsViewModel.refreshOrderHistory() }
        cartViewModel.isInternetAvailable = { isInternetAvailable }
        rewardsViewModel.onLoading = { showLoader() }
        rewardsViewModel.isInternetAvailable = { isInternetAvailable() }
        rewardsViewModel.onNoInternetCallback = { showInternetDialog() }
        orderDetailsViewModel.onShowLoader = { showLoader() }
        rewardsViewModel.onError = { hideLoader() }

        // These collectors live for the fragment, not the view, and keep running while the view is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            orderDetailsViewModel.recentOrders.collect { hideLoader() }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            rewardsViewModel.contactSupportEvents.collect { showInternetDialog() }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (this::order.isInitialized) {
            // Cleared before refilling, because the view model outlives the view. Without this,
            // every view recreation would add another copy of each section.
            orderDetailsViewModel.animatedList.clear()
            // Every section starts out animating in
            for (section in OrderDetailsSection.entries) {
                orderDetailsViewModel.animatedList.add(VisibleItem(true, section, VisibleItem.State.ADDING))
            }

            val items: List<ReorderItem> = order.items ?: emptyList()
            orderDetailsViewModel.viewModelScope.launch {
                orderDetailsViewModel.setOrderItems(items)
            }

            if (cartViewModel.isInternetAvailable()) {
                rewardsViewModel.loadOrderRewards(order.orderId, true)
            }
            // Loaded details hide the loader. No load is started while offline.
            rewardsViewModel.onOrderDetailsLoaded = { hideLoader() }
        }

        // This screen uses false. onPause sets true for whatever comes next, and onResume sets
        // false again on return.
        requireActivity().window.setLightStatusBar(false)

        val view = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The first commit's order-details body (FragmentContentLambda kind 12): the service-type sheet and
                // its back, the system bars, the error's snackbar and the screen (dc.k_2.r) with the fragment's handlers.
                app.ui.callbacks3.FragmentContentLambda(this@OrderDetailsFragment, 12)
                    .invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }

        orderDetailsViewModel.statusFlow.observe(viewLifecycleOwner) { status ->
            status?.let { hideLoader() }
        }

        return view
    }


    override fun onDestroyView() {
        // Resets view model state before the view goes, so the next view starts with no loading
        // flag, no section list, and no open snackbar or loader.
        orderDetailsViewModel._isLoading.value = false

        if (orderDetailsViewModel.animatedList.isNotEmpty()) {
            orderDetailsViewModel.animatedList.clear()
        }
        errorSnackbarHostState.currentSnackbarData?.dismiss()
        hideLoader()
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()

        requireActivity().window.setLightStatusBar(true)
        // Clears the order state each time the fragment pauses.
        orderDetailsViewModel._orderState.value = null
    }

    override fun onResume() {
        super.onResume()

        requireActivity().window.setLightStatusBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rewardsViewModel.rewardsState.observe(viewLifecycleOwner) { state ->
            state?.let { hideLoader() }
        }
        rewardsViewModel.orderDetails.observe(viewLifecycleOwner) { details ->
            details?.let { hideLoader() }
        }
        // Replaces the onError set in onCreate. Once the view exists, errors show the internet
        // dialog instead of only hiding the loader.
        rewardsViewModel.onError = { showInternetDialog() }
        rewardsViewModel.rewardsFlow.asLiveData().observe(viewLifecycleOwner) { rewards ->
            rewards?.let { hideLoader() }
        }
    }

    /**
     * The reorder's service type picked on the location sheet (DropScreenLambda's last kind runs it): the
     * sheet closes and the reorder goes on for pickup or delivery (the selection handler, kind 17, keeps the choice).
     */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    suspend fun onServiceTypeSelected(
        serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType,
        sheetState: androidx.compose.material.ModalBottomSheetState,
    ) {
        sheetState.hide()
    }
}
