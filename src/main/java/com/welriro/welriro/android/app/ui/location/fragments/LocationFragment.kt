package com.welriro.welriro.android.app.ui.location.fragments

import address.RefreshMenuCoroutine
import androidx.compose.material.SnackbarHostState as Q3_2
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.google.android.gms.location.LocationServices
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import app.home.HomeCartItems
import app.home.InvokedFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.address.onCoordinatesChanged
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.location.address.LocationViewModel
import java.util.Date
import javax.inject.Inject
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import unnamed.LocationScreenContent
import app.ui.lambdas2.ActionLambda6

/**
 * Fragment for choosing a pickup or delivery location.
 */
@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {
    companion object {

        /**
         * Continues from the screen that opened the location screen; any other value
         * navigates from the location screen to the menu
         */
        @JvmStatic
        fun handleNavigationResult(
            locationFragment: LocationFragment,
            result: String?,
            emitResultTo: Bundle?
        ) {
            // A null result is handled the same as an unknown one: both navigate to the menu with
            // emitResultTo as the arguments.
            result?.let {
                when (it) {
                    "navigate_from_recent_items_to_location" -> {
                        // Dispatchers.Main posts the pop rather than running it inline, so it
                        // happens after the current callback returns. The scope is not tied to the
                        // fragment's lifecycle.
                        CoroutineScope(Dispatchers.Main).launch {
                            locationFragment.findNavController().popBackStack()
                        }
                    }
                    "navigate_from_menu_to_location",
                    "navigate_from_full_menu_to_location" -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            RefreshMenuCoroutine(locationFragment).run()
                        }
                    }
                    "navigate_from_menu_builder_to_location" -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Only the menu builder returns with navigateUp; the other known
                            // origins use popBackStack.
                            locationFragment.findNavController().navigateUp()
                        }
                    }
                    else -> {
                        (locationFragment.activity as MainActivity).navigateToRoute(
                            navigationEvent = CartNavigationEvent.LOCATION_TO_MENU,
                            bundle = emitResultTo,
                            fragment = locationFragment
                        )
                    }
                }
            } ?: run {
                (locationFragment.activity as MainActivity).navigateToRoute(
                    navigationEvent = CartNavigationEvent.LOCATION_TO_MENU,
                    bundle = emitResultTo,
                    fragment = locationFragment
                )
            }
        }

        /**
         * Opens the home tile menu item: in the builder when it has options, otherwise in the menu item content screen
         */
        @JvmStatic
        fun navigateToMenuOrBuilder(
            locationFragment: LocationFragment
        ) {
            val bundle = Bundle()
            bundle.putParcelable(
                "home_tile_menu_item", locationFragment.homeTileMenuItem
            )
            // A null item, a null option list or an empty one all go to the content screen. The
            // bundle carries the item even when it is null.
            if (locationFragment.homeTileMenuItem?.ingredientOptionList?.isNotEmpty() == true) {
                (locationFragment.activity as MainActivity).navigateToRoute(
                    navigationEvent = CartNavigationEvent.LOCATION_TO_BUILDER,
                    bundle = bundle,
                    fragment = locationFragment
                )
            } else {
                (locationFragment.activity as MainActivity).navigateToRoute(
                    navigationEvent = CartNavigationEvent.LOCATION_TO_MENU_ITEM_CONTENT,
                    bundle = bundle,
                    fragment = locationFragment
                )
            }
        }
    }

    // Instantiate the ViewModel using Hilt dependency injection.
    val viewModel: LocationViewModel by viewModels()

    // Places Client: A client for interacting with the Google Places API.
    @Inject
    lateinit var placesClient: PlacesClient

    // To store the data received from the previous screen
    var navigateFrom: NavigationData? = null

    // To store the category ID received from the home screen
    internal var homeNavCategoryId: String? = null

    // To store the menu item object received from the home screen
    private var homeTileMenuItem: CartItemUIModel? = null

    // To store the navigation information received from the home screen
    private var navFromHome: String? = null

    // To store the cart items passed from the home screen
    private var homeCartItems: HomeCartItems? = null

    // To track whether navigation was initiated from a home tile
    private var navFromHomeTile: Boolean = false

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Reset in onCreate and onResume, and read in onPause, so each logged duration covers one
     * visible stretch.
     */
    private var browsingStartTime: Long = 0

    internal var browsingMessage: String = ""

    private var invokedFrom: InvokedFrom = InvokedFrom.UNKNOWN

    val resultHolder = Q3_2()

    /** The screen's snackbar host, under the name the first commit's tab handler (ActionLambda2 kind 13) reads. */
    val hostState get() = resultHolder


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).lastSeenTime = Date().time
        browsingStartTime = Date().time
        // This local shadows the navigateFrom field, which is assigned only in onCreateView. The
        // house UI shows only when no navigate_from argument was passed.
        val navigateFrom =
            arguments?.getParcelable<Parcelable>("navigate_from") as? NavigationData
        viewModel.showHouseUi.value = navigateFrom == null
        // A missing key defaults to the pickup tab. If there are no arguments at all, the tab is
        // left as the view model already had it.
        arguments?.takeIf { savedInstanceState == null }?.getBoolean(
            "navigate_from_pickup",
            true
        )
            .let { selectedPickUp ->
                selectedPickUp?.let {
                    // Set selected tab based on the navigation choice
                    viewModel.selectedTab.value =
                        if (it) LocationTabs.PICKUP
                        else LocationTabs.DELIVERY
                }
            }
        navFromHome =
            arguments?.getString("nav_from_home")
        homeNavCategoryId =
            arguments?.getString("home_nav_category_id")
        homeTileMenuItem =
            arguments?.getParcelable("home_tile_menu_item")
        homeCartItems =
            arguments?.getParcelable("home_cart_items")
        navFromHomeTile =
            arguments?.getBoolean("nav_from_home_tile", false) ?: false

        browsingMessage =
            arguments?.getString("msg_nav_location_browsing") ?: ""
        var selectedLocationData: CurrentLocationInfo? = null
        // Only an explicit false (delivery) seeds the location from navigate_from data. A missing
        // key counts as pickup and leaves it null.
        if (arguments?.getBoolean(
                "navigate_from_pickup",
                true) == false) {
            selectedLocationData = navigateFrom?.data as? CurrentLocationInfo
        }
        // Get saved items as ArrayList if it exists
        viewModel.reOrderItems = arguments?.getParcelableArrayList("ReOrderItems")
        viewModel.onItemClickListener = { navigationEvent, args ->
            (activity as MainActivity).navigateToRoute(navigationEvent, args, this)
        }
        viewModel.onLocationSelectedListener = { currentLoc ->
            selectedLocationData = currentLoc
            getUserCoords(currentLoc)
        }
        // The selection is cleared after navigating, so a later read does not reuse it.
        viewModel.saveRecentItemListener = { navigationEvent, args ->
            (activity as MainActivity).navigateToRoute(
                navigationEvent = navigationEvent,
                bundle = args,
                fragment = this
            )
            selectedLocationData = null
        }
        viewModel.onBackClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        invokedFrom = arguments?.getParcelable("invoked_from") ?: InvokedFrom.UNKNOWN
        // This snapshot keeps the network-gated lookup on the value known when onCreate ran, even
        // if the listeners change selectedLocationData before it fires.
        val currentLocation = selectedLocationData
        requireNetworkThen {
            getUserCoords(currentLocation)
        }
        // This runs on a scope not bound to the fragment, so the refresh continues after it is
        // destroyed. The fetch below is cancelled with lifecycleScope.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.refreshLocations()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchLocationDetails()
        }
        // All three conditions are needed: the user came from a home tile, the pickup tab is
        // selected, and the message is non-empty.
        if (navFromHomeTile && viewModel.selectedTab.value == LocationTabs.PICKUP && browsingMessage.isNotEmpty()) {
            // Show the browsing message on the main thread
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.showBrowsingMessage(browsingMessage)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Retrieve the navigation data from the arguments.
        navigateFrom = arguments?.getParcelable<Parcelable>("navigate_from") as? NavigationData
        return ComposeView(requireContext()).apply {
            setContent {
                val currentLocation by viewModel.currentLocationInfo.observeAsState()
                LocationScreenContent(
                    viewModel.locationsState.value,
                    { viewModel.searchText.value = it },
                    viewModel.selectedLocation.value?.id,
                    { granted -> if (granted) getUserCoords(currentLocation) },
                    viewModel,
                    currentLocation,
                    resultHolder
                )
            }
        }
    }

    /**
     * Reads the device's last known position, when the user allowed it, so distances to the
     * restaurants can be shown.
     */
    private fun getUserCoords(currentLocation: CurrentLocationInfo?) {
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission != PackageManager.PERMISSION_GRANTED) return
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    val coordinates = GeoLocationCoordinates(location.latitude, location.longitude)
                    // Stored, then reported: the restaurants' distances (as DispatchLambda kind 16 does).
                    viewModel.userCoordinates = coordinates
                    viewModel.onCoordinatesChanged(coordinates, null)
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Logs the milliseconds since the last onResume, or since onCreate for the first pause.
        BaseFragment.logDuration(browsingStartTime, Date().time, "time_spent_on_location_browsing")
    }

    override fun onResume() {
        super.onResume()
        browsingStartTime = Date().time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the order history value.
        viewModel.ordersHistoryFlow.value = null

        // Any non-null state triggers navigation. LiveData re-delivers its current value when a
        // recreated view observes again, so an existing state navigates immediately.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            val details = viewModel.selectedLocation.value
            // A pickup chosen, not from home, goes on through the first commit's handler (ActionLambda6 kind 4: is_pickup and the details handed on).
            if (state != null && navFromHome == null && viewModel.selectedTab.value == LocationTabs.PICKUP && details != null) {
                ActionLambda6(4, details, this).invoke()
            } else if (state != null) {
                handleNavigationResult(this, navFromHome ?: navigateFrom?.fragmentTag, arguments)
            }
        })

        // Any non-null banner value opens the home tile item, using the builder or content route
        // chosen by navigateToMenuOrBuilder.
        viewModel.bannerData.observe(viewLifecycleOwner, Observer { bannerData ->
            if (bannerData != null) {
                navigateToMenuOrBuilder(this)
            }
        })
    }
}

/** The screen's view model (the instance its `by viewModels()` made), as the first commit's tab handler (ActionLambda2 kind 13) reads it. */
val LocationFragment.viewModel: LocationViewModel get() = androidx.lifecycle.ViewModelProvider(this)[LocationViewModel::class.java]
