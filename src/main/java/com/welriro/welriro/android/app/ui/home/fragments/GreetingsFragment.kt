/*
 * Shows the home screen as a Compose view and turns tile calls to action and incoming links into
 * navigation, mostly through MainActivity's routes. A link kept in MainActivity's pendingExtras or
 * deepLinkExtras goes through handleSignInLink or handleInternetLink into handleIncomingBundle.
 * That method rebuilds it as a HomeTileUIModel and passes it to handleCtaNav, the same method a
 * tile click uses. The fragment and HomeViewModel share state: the loading overlay, newOrder,
 * ordersLoading, searchQuery and the callbacks set in onCreate. onCreate must run before
 * onCreateView, because it builds the imageLoader that the composable reads, and it keeps the
 * saved state that loadGreeting reads once.
 */
package com.welriro.welriro.android.app.ui.home.fragments

import androidx.compose.material.SnackbarHostState as Q3_2
import coil.decode.GifDecoder.Factory as q_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.ImageLoader
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.LogUtil
import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import app.data.DataStore as AppDataStore
import api.model.EventBus as AppEventBus
import app.content.InAppMessageNavigator
import app.content.navigationActions
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.home.HomeTileBackground
import app.home.HomeTileUIModel
import models.OptionIdModel
import app.constants.CartNavigationEvent
import app.constants.DeepLinks
import app.constants.NavigationData
import app.home2.HomeViewModel
import app.greetings.EventBusCollector
import app.greetings.HomeTilesInitializer
import app.greetings.WelcomeTextLoader
import app.navigation.NavigationPresenter
import androidx.compose.runtime.mutableStateOf

@AndroidEntryPoint
class GreetingsFragment : Hilt_GreetingsFragment() {

    @Inject
    lateinit var dataStore: AppDataStore

    /**
     * Not injected but built in onCreate. Reading it earlier, for example from a composable, would
     * throw because it is still uninitialised.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Stays 0 until onCreate copies the display density into it.
     */
    var density = 0f

    @Inject
    lateinit var eventBus: AppEventBus

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    /**
     * Scoped to this fragment, so the view model and its state outlive a view destroyed and
     * rebuilt on the way back to home.
     */
    val homeViewModel by viewModels<HomeViewModel>()

    /** The home view model, for the home tiles' loading. */
    val viewModel get() = homeViewModel

    /**
     * The Compose snackbar host that the Greetings composable receives, kept in the fragment so
     * onDestroyView can dismiss what it shows.
     */
    private val snackbarHost = Q3_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The savedState kept here is the bundle from before a recreation, or null on a first
        // creation. loadGreeting reads it later.
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        // The view model calls these callbacks. Each one hides the loading overlay once its link
        // handling reports it is done.
        homeViewModel.onNoInternetCallback = {
            setOverlayVisible(false)
        }

        homeViewModel.pendingCallback = {
            handleSignInLink {
                setOverlayVisible(false)
            }
        }

        homeViewModel.appLinkCallback = {
            handleInternetLink {
                setOverlayVisible(false)
            }
        }

        // Passed as a lambda so the view model checks connectivity at call time, not once at
        // creation.
        homeViewModel.isInternetAvailable = { isInternetAvailable() }

        // Links that come while the app runs (MainActivity.onNewIntent puts them on the bus) are followed from any
        // screen, as the first commit's DeepLinkCoroutine follows them (handleInternetLink goes back to home first);
        // from home's first showing on (a link that started the app is followed as home first shows, and not again here);
        // home made anew (a rotation on another screen) has shown already: from the activity's return on.
        lifecycleScope.launch {
            (if (savedInstanceState == null) lifecycle else requireActivity().lifecycle).currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
            // Dropping as many items as the replay cache holds skips the events replayed to a new
            // collector, so only events emitted after subscribing are acted on.
            eventBus.flow.drop(eventBus.flow.replayCache.size).collect {
                // A DEEPLINK event follows pendingExtras, and either app-link event follows
                // deepLinkExtras. Any other event is ignored here.
                if (it == app.constants.CartEvent.DEEPLINK) homeViewModel.pendingCallback()
                if (it == app.constants.CartEvent.APPLINK_REGISTER || it == app.constants.CartEvent.APPLINK_REWARDS) homeViewModel.appLinkCallback()
            }
        }

        // Runs on every creation. onViewCreated repeats it only when no tiles have loaded yet.
        initHomeTiles()

        // The added component is Coil's GIF decoder factory, so animated tile images can be
        // decoded.
        imageLoader = ImageLoader.Builder(requireContext())
            .components {
                add(q_2())
            }
            .build()

        density = resources.displayMetrics.density

        // Hides the overlay one second after creation whatever else is happening, so it is not
        // left up if no link callback ever calls onDone.
        lifecycleScope.launch {
            delay(1000)
            setOverlayVisible(false)
        }

        // The Braze in-app message manager is a shared instance, so each onCreate replaces the
        // listener with one bound to this fragment.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(InAppMessageNavigator(this))
    }

    /** Home's events on the bus (a session ended, a support ticket sent from home), handled only while home is shown. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tiles' network callback ends with the view (onDestroyView): a view made anew (back to home) whose tiles
        // never loaded waits for the network again.
        if (homeViewModel.homeTiles.value.isEmpty()) initHomeTiles()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs while the view is at least STARTED, is cancelled below that and
            // starts again on the next start, so home's events are never handled twice at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { with(EventBusCollector(this@GreetingsFragment)) { invoke() } }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An empty bundle made for each view, so the composable never sees arguments left from an
        // earlier view.
        val bundle = Bundle()
        return ComposeView(requireContext()).apply {
            setContent {
                Greetings(
                    bundle,
                    navController,
                    homeViewModel,
                    imageLoader,
                    dateTimeUtil,
                    snackbarHost = snackbarHost
                )
            }
        }
    }

    override fun onDestroyView() {
        // Dismiss a snackbar that is still showing
        snackbarHost.currentSnackbarData?.dismiss()
        // Unregisters the callback registered through initHomeTiles before the view goes, so it
        // cannot fire into a dead view.
        unregisterCallback()
        super.onDestroyView()
    }

    private fun initHomeTiles() {
        registerCallback {
            // Loading the tiles is deferred to the callback's invocation, not run immediately
            // here.
            HomeTilesInitializer(this@GreetingsFragment)()
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the window draw edge to edge behind the system bars each time home resumes, since
        // other screens may have changed that.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // When a refresh is flagged, the screen reopens the location of the first order tile under
        // the overlay. The overlay drops when openTile reports back.
        if (homeViewModel.refreshingState.value) {
            homeViewModel.newOrder = true
            homeViewModel.ordersLoading.value = true
            setOverlayVisible(true)
            // -1001 when no location of a previous order is known
            val locationIntId = homeViewModel.orderTiles.value.firstOrNull()?.order?.location?.internalId ?: -1001
            val context = requireContext()
            homeViewModel.openTile(locationIntId, context) {
                setOverlayVisible(false)
            }
        }

        // Unless a payment is in progress, every resume reloads the cart and the home data.
        if (!homeViewModel.paymentState.value) {
            homeViewModel.getCartItems()
            homeViewModel.getHomeData()
        }
    }

    private fun navigateToOrder(orderID: String) {
        // Takes the first order tile whose id matches. An id that matches no tile gives null, so
        // the cart is still loaded but nothing opens.
        val order = homeViewModel.orderTiles.value
            .find {
                it.order.orderId == orderID
            }?.order

        homeViewModel.loadCartItems {
            order?.let { foundOrder -> openOrderDetails(foundOrder) }
        }
    }

    private fun openOrderDetails(order: Order) {
        // The order is handed to the detail route as a Parcelable under "key_order_model".
        val ordersScreenBundle = Bundle()
        ordersScreenBundle.putParcelable("key_order_model", order)
        mainActivity.navigateToRoute(
            CartNavigationEvent.HOME_TO_ORDER_HISTORY_DETAIL,
            ordersScreenBundle,
            this
        )
    }

    private val mainActivity
        get() = activity as MainActivity

    private fun Bundle.putPickupFlag(serviceType: String) {
        // Compared in lower case, so "Pickup" gives true and "DELIVERY" gives false. Any other
        // value, including an empty one, leaves the flag unset.
        when {
            serviceType.lowercase() == "delivery" -> {
                putBoolean("navigate_from_pickup", false)
            }

            serviceType.lowercase() == "pickup" -> {
                putBoolean("navigate_from_pickup", true)
            }
        }
    }

    private fun handleCtaNav(
        homeTileData: HomeTileUIModel,
        extras: Bundle = Bundle(),
        deepLinkOrderId: String = "",
        onDone: () -> Unit
    ) {
        // The arguments for the location-screen route. They mark that the screen opened from a
        // home tile and carry the tile's location-browsing instruction.
        val callbackBundle = Bundle().apply {
            putBoolean("nav_from_home_tile", true)
            putString("msg_nav_location_browsing", homeTileData.navInstructionLocationBrowsing)
        }

        // Stored on the view model before branching, so the screens opened below can read the tile
        // that started them. A ctaNav value matched by no branch does nothing, and onDone is not
        // called.
        homeViewModel.homeTileUIModel = homeTileData
        when (homeTileData.ctaNav) {
            "go_to_menu" -> {
                val cartItemsCount = homeViewModel.cartCountState.value
                if (cartItemsCount == 0) {

                    // Example: with delivery paused and no wait for internet, this is true even
                    // with no order tiles, and the last order's location (or -1001) opens. If the
                    // app is awaiting internet, it also needs at least one order tile.
                    val isOrderTilesNotEmpty = homeViewModel.isDeliveryPaused.value &&
                        (!homeViewModel.isAwaitingInternet.value || homeViewModel.orderTiles.value.isNotEmpty())

                    if (isOrderTilesNotEmpty) {
                        homeViewModel.newOrder = true
                        homeViewModel.ordersLoading.value = true
                        setOverlayVisible(true)
                        val locationIntId = homeViewModel.orderTiles.value.firstOrNull()?.order?.location?.internalId ?: -1001
                        val context = requireContext()
                        // onDone, which hides the overlay for tile clicks, is passed on only here.
                        // The other branches leave the overlay to the destination or to the
                        // one-second timer.
                        homeViewModel.openTile(locationIntId, context) {
                            onDone()
                        }
                    } else {
                        callbackBundle.putParcelable(
                            "navigate_from",
                            NavigationData(
                                "nav_from_home_to_location",
                                "",
                                null
                            )
                        )
                        callbackBundle.putPickupFlag(homeTileData.serviceType)
                        mainActivity.navigateToRoute(
                            CartNavigationEvent.HOME_TO_LOCATION,
                            callbackBundle,
                            this
                        )
                    }
                } else {
                    LogUtil.d("-@-", "go to menu item in cart")
                    FirebaseCrashlytics.getInstance().log("handle navigation cta nav menu else condition go to menu")
                    setOverlayVisible(true)
                    // With items in the cart, the menu opens only after the cart summary has
                    // loaded, so it shows the current cart.
                    homeViewModel.loadCartSummary {
                        navController.navigate(R.id.menuFragment)
                    }
                }
            }
            "go_to_category", "go_to_category_id" -> {
                val cartItemsCount = homeViewModel.cartCountState.value
                val categoryId = homeTileData.categoryId

                if (cartItemsCount == 0) {
                    // Unlike the menu branch, this one needs order tiles even when delivery is
                    // paused. It also sets isCtaNavAllowed and seeds searchQuery with the category
                    // id.
                    if (homeViewModel.isDeliveryPaused.value && homeViewModel.orderTiles.value.isNotEmpty()) {
                        homeViewModel.isCtaNavAllowed.value = true
                        homeViewModel.newOrder = true
                        homeViewModel.ordersLoading.value = true
                        setOverlayVisible(true)
                        homeViewModel.searchQuery.value = categoryId
                        val locationIntId = homeViewModel.orderTiles.value.firstOrNull()?.order?.location?.internalId ?: -1001
                        val context = requireContext()
                        homeViewModel.openTile(locationIntId, context) {
                            onDone()
                        }
                    } else {
                        callbackBundle.putParcelable(
                            "navigate_from",
                            NavigationData(
                                "nav_from_home_to_location",
                                "",
                                null
                            )
                        )
                        callbackBundle.putString("nav_from_home", "CATEGORY")
                        callbackBundle.putString("home_nav_category_id", categoryId)
                        callbackBundle.putPickupFlag(homeTileData.serviceType)

                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_LOCATION, callbackBundle, this)
                    }
                } else {
                    // With a non-empty cart the location step is skipped. The category goes
                    // straight to the menu once rewards have loaded.
                    extras.putBoolean("nav_from_home", true)
                    extras.putBoolean("nav_from_home_to_category", true)
                    extras.putString("home_nav_category_id", categoryId)
                    homeViewModel.searchQuery.value = categoryId
                    setOverlayVisible(true)
                    FirebaseCrashlytics.getInstance().log("handle navigation cta nav category else condition go to menu")

                    homeViewModel.loadRewards {
                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_MENU_CATEGORY, extras, this)
                    }
                }
            }
            "go_to_builder" -> {
                val cartItemsCount = homeViewModel.cartCountState.value
                val itemId = homeTileData.itemId
                val itemName = homeTileData.itemName
                val itemOptions = homeTileData.optionIds
                val menuProduct = homeTileData.builderImage

                if (cartItemsCount == 0) {

                    if (homeViewModel.isDeliveryPaused.value && homeViewModel.orderTiles.value.isNotEmpty()) {

                        homeViewModel.isCtaNavAllowed.value = true
                        homeViewModel.newOrder = true
                        homeViewModel.ordersLoading.value = true
                        setOverlayVisible(true)
                        val locationIntId = homeViewModel.orderTiles.value.firstOrNull()?.order?.location?.internalId ?: -1001
                        val context = requireContext()
                        homeViewModel.openTile(locationIntId, context) {
                            onDone()
                        }
                    } else {
                        callbackBundle.putParcelable(
                            "navigate_from",
                            NavigationData(
                                "nav_from_home_to_location",
                                "",
                                null
                            )
                        )
                        callbackBundle.putString("nav_from_home", "BUILDER")
                        callbackBundle.putPickupFlag(homeTileData.serviceType)

                        // A missing builder image link becomes an empty string, so buildCartItem
                        // always receives a non-null link.
                        val item = homeViewModel.buildCartItem(requireContext(), itemId, itemOptions, itemName, menuProduct.link ?: "")

                        callbackBundle.putParcelable("home_tile_menu_item", item)

                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_LOCATION, callbackBundle, this)
                    }

                } else {

                    extras.putBoolean("nav_from_home", true)
                    extras.putString("nav_from_home", "BUILDER")

                    val item = homeViewModel.buildCartItem(requireContext(), itemId, itemOptions, itemName, menuProduct.link ?: "")

                    extras.putParcelable("home_tile_menu_item", item)

                    // Makes the navigation happen at most once, even if loadRewards calls its
                    // callback more than once.
                    var isNavigated = false
                    setOverlayVisible(true)
                    FirebaseCrashlytics.getInstance().log("handle navigation builder cta nav")

                    homeViewModel.loadRewards {
                        if (!isNavigated) {
                            isNavigated = true
                            navController.navigate(R.id.itemBuilderFragment, extras)
                        }
                    }

                }
            }

            "go_to_order" -> {
                // From a tile click deepLinkOrderId keeps its empty default, so only an order tile
                // with an empty id would match.
                navigateToOrder(deepLinkOrderId)
            }

            "go_to_external_link" -> {
                val ctaLink = homeTileData.ctaLink
                // The link is passed as it stands, with no check on its scheme.
                openSocialMediaLink(ctaLink)
            }

            "go_to_internal_link" -> {
                val ctaLink = homeTileData.ctaLink
                // A separate bundle for internal links, carrying the same two entries as
                // callbackBundle.
                val callbackBundle1 = Bundle().apply {
                    putBoolean("nav_from_home_tile", true)
                    putString("msg_nav_location_browsing", homeTileData.navInstructionLocationBrowsing)
                }

                when (ctaLink) {
                    //Account Section
                    "chopt://profile" -> {
                        // The account, address and order-history links first reload the cart items
                        // and navigate only in the callback.
                        homeViewModel.loadCartItems {
                            mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_ACCOUNT, null, this)
                        }
                    }

                    "chopt://signIn" -> {
                        // The sign-in and registration links navigate at once, with no arguments
                        // and no cart load.
                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_SIGN_IN, null, this)
                    }

                    "chopt://register" -> {
                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_REGISTRATION, null, this)
                    }

                    "chopt://customerSupport" -> {
                        callbackBundle1.putBoolean("navigation_from_home", true)
                        homeViewModel.loadCartItems {
                            callbackBundle1.putBoolean("nav_from_home_tile", true)
                        }
                        // The navigation is called straight away, not inside the loadCartItems
                        // callback above.
                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_FAQ_SUPPORT, callbackBundle1, this)
                    }

                    "chopt://addresses" -> {

                        homeViewModel.loadCartItems {
                            navController.navigate(R.id.addressListFragment)
                        }

                    }

                    "chopt://orderHistory" -> {
                        homeViewModel.loadCartItems {
                            mainActivity.navigateToRoute(
                                CartNavigationEvent.HOME_TO_ORDER_HISTORY, null, this)
                        }
                    }

                    "chopt://locationBrowsing" -> {
                        // Uses the internal-link bundle, so the location screen opens without the
                        // "navigate_from" data that the menu branches add.
                        mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_LOCATION, callbackBundle1, this)
                    }

                    //Rewards Section
                    "chopt://rewards", "chopt://rewards/challenges", "chopt://rewards/redeem" -> navigationActions().dispatch { signedIn ->
                        // Signed out, the sign-in screen first (navigate_from 7), as the first commit's home rewards link for
                        // one signed out does (app.cart2.ScreenActionLambda kind 3) and the in-app message's (DeepLinkTabResolver).
                        if (!signedIn) navController.navigate(R.id.adviceLoginFragment, Bundle().apply { putInt("navigate_from", 7) })
                        else homeViewModel.loadCartItems {
                            // The rewards screen receives the original link inside NavigationData,
                            // so all three rewards links share one route and the screen can tell
                            // them apart.
                            val bundleToNavigateToRewards = Bundle()
                            bundleToNavigateToRewards.putParcelable(
                                "navigate_from",
                                NavigationData(
                                    "nav_from_home",
                                    ctaLink,
                                    callbackBundle1
                                )
                            )

                            mainActivity.navigateToRoute(CartNavigationEvent.HOME_TO_LOYALTY_REWARDS, bundleToNavigateToRewards, this)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private val navController
        get() = this@GreetingsFragment.findNavController()

    private fun handleIncomingBundle(greetingsBundle: Bundle, onDone: () -> Unit) {

        // A missing order id becomes an empty string. It is stored as the last order id even when
        // no order link follows.
        val orderId = greetingsBundle.getString("order_id", "")
        homeViewModel.lastOrderId = orderId

        // A missing path defaults to a single space, which contains neither word. A path
        // containing both words is treated as registration, since that check comes first.
        if (greetingsBundle.getString("path", " ")
                .contains("register") ||
            greetingsBundle.getString("path", " ")
                .contains("rewards")
        ) {

            greetingsBundle.putString("cta_nav", "go_to_internal_link")

            if (greetingsBundle.getString("path", " ")
                    .contains("register")
            ) {
                greetingsBundle.putString(
                    "cta_link",
                    "chopt://register"
                )
            } else if (greetingsBundle.getString("path", " ")
                    .contains("rewards")
            ) {
                greetingsBundle.putString(
                    "cta_link",
                    "chopt://rewards"
                )
            }
        }

        val ctaNav = greetingsBundle.getString("cta_nav", "")
        val ctaLink = greetingsBundle.getString("cta_link", "")
        val categoryId = greetingsBundle.getString("category_id", "")
        val itemId = greetingsBundle.getString("item_id", "")
        val itemName = greetingsBundle.getString("item_name", "")
        val itemImage = greetingsBundle.getString("item_image", "")

        // The option ids arrive as a JSON array. Malformed JSON or a missing key both give an
        // empty list.
        val optionIdsStr = greetingsBundle.getString("options_ids", null)
        val optionIds = optionIdsStr?.let {
            try {
                val type: Array<OptionIdModel> =
                    Gson().fromJson(it, Array<OptionIdModel>::class.java)
                val listt: List<OptionIdModel> = type.toList()
                listt
            } catch (e: JsonSyntaxException) {
                emptyList()
            }
        } ?: emptyList()

        // Deep links carry no images, so both backgrounds are all-null and most display fields are
        // zero or empty. Only the routing fields come from the bundle.
        val backgroundImage = HomeTileBackground(null, null, null, null, null, null, null, null)
        val serviceType = greetingsBundle.getString("service_type", "")
        val navInstructionLocationBrowsing = greetingsBundle.getString(
            "nav_instruction_location_browsing",
            ""
        )
        val menuProduct = HomeTileBackground(null, null, null, null, null, null, null, null)

        val homeTileData = HomeTileUIModel(
            0,
            "",
            "",
            "",
            ctaNav,
            "",
            ctaLink,
            0,
            categoryId,
            itemId,
            itemName,
            itemImage,
            0,
            "",
            optionIds,
            0,
            backgroundImage,
            serviceType,
            navInstructionLocationBrowsing,
            "",
            menuProduct
        )

        // Each link set is matched on the exact cta_link string.
        val pausedState = homeViewModel.isDeliveryPaused.value
        val isAuthLink = DeepLinks.authDeepLinks.contains(ctaLink)
        val isAccountLink = DeepLinks.accountDeepLinks.contains(ctaLink)
        val isRewardsLink = DeepLinks.rewardsDeepLinks.contains(ctaLink)

        // Only follow the link when the delivery pause state allows it
        if (pausedState && !isAuthLink ||
            !pausedState && isRewardsLink ||
            !pausedState && !isAccountLink
        ) {
            // Relies on the empty default for a missing order id. onDone reaches the caller only
            // through the handleCtaNav branches that call it.
            handleCtaNav(homeTileData, deepLinkOrderId = orderId!!) {
                onDone()
            }
        }

        // cleanup the extras
        (activity as MainActivity).pendingExtras = null
        (activity as MainActivity).deepLinkExtras = null
    }

    /**
     * With no deep link extras kept, nothing happens and onDone is not called.
     */
    private fun handleInternetLink(onDone: () -> Unit) {
        (activity as MainActivity).deepLinkExtras?.let { bundle ->
            if (navController.currentDestination?.id == R.id.greetingFragment) {
                handleIncomingBundle(bundle) {
                    onDone()
                }
            } else {
                // Pops back to home, keeping home itself on the stack. The 100 ms delay gives the
                // pop time to finish before the link is handled from home.
                navController.popBackStack(R.id.greetingFragment, false)
                lifecycleScope.launch {
                    delay(100)
                    handleIncomingBundle(bundle) {
                        onDone()
                    }
                }
            }
        }
    }

    /**
     * Does the same as handleInternetLink, but for the pending extras kept from launch instead of
     * the app-link extras.
     */
    private fun handleSignInLink(onDone: () -> Unit) {
        (activity as MainActivity).pendingExtras?.let { bundle ->
            if (navController.currentDestination?.id == R.id.greetingFragment) {
                handleIncomingBundle(bundle) {
                    onDone()
                }
            } else {
                navController.popBackStack(R.id.greetingFragment, false)
                lifecycleScope.launch {
                    delay(100)
                    handleIncomingBundle(bundle) {
                        onDone()
                    }
                }
            }
        }
    }

    // What home's first-commit composables (HomeContent under TooltipContent) are handed from here.

    /** Home's navigator: each event goes through MainActivity's routes. */
    val navigator by lazy { NavigationPresenter(this) }

    /** The greeting at the top of home's sections (WelcomeTextLoader's text). */
    val greeting = mutableStateOf("")

    /** The greeting home showed (its view shown) before Android made it anew (a rotation): shown again, as the one-shot greeting is read once. */
    private val shownGreeting get() = savedState?.getString("greeting")
    /**
     * Set from onCreate's bundle and cleared by loadGreeting once its greeting is restored, so the
     * saved greeting is restored at most once.
     */
    private var savedState: Bundle? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A greeting is saved only while a view exists. A fragment without a view saves none, and
        // the greeting loads again after recreation.
        if (view != null) outState.putString("greeting", greeting.value)
    }

    /** The greeting waits for the dynamic texts, which MainActivity loads on each resume. */
    suspend fun loadGreeting() {
        // The restored greeting returns early without waiting for the dynamic texts or making a
        // WelcomeTextLoader.
        shownGreeting?.let { greeting.value = it; savedState = null; return }
        // Polls every 100 ms. If MainActivity never sets dynamicTexts, this suspends until the
        // calling coroutine is cancelled.
        while (mainActivity.dynamicTexts == null) delay(100)
        WelcomeTextLoader(dataStore, greeting, requireContext(), mainActivity.dynamicTexts!!)
    }

    /** A tile's button follows its call to action, as a deep link's would. */
    fun onTileClick(index: Int) = handleCtaNav(homeViewModel.homeSections.value[index]) { setOverlayVisible(false) }

    /** A past order (its tile, or the reorder sheet's action) opens its details. */
    fun onOrderClick(order: Order?) = order?.let { navigateToOrder(it.orderId) }

    /** The top bar's menu: the profile for signed-in users; signed out, the advice-login screen, as home's in-app messages go. */
    fun onMenuClick() = if (homeViewModel.isDeliveryPaused.value) navigator.navigate(CartNavigationEvent.HOME_TO_ACCOUNT)
        else navigator.navigate(CartNavigationEvent.GreetingToAdviceLogin, Bundle().apply { putInt("navigate_from", 10) })

    /** The locations screen, to start an order, as a tile to the menu opens it (the top bar's search). */
    fun startOrder() = navigator.navigate(CartNavigationEvent.HOME_TO_LOCATION, Bundle().apply {
        putBoolean("nav_from_home_tile", true)
        putParcelable("navigate_from", NavigationData("nav_from_home_to_location", "", null))
    })

    /** The cart bar: the cart, or while it is empty the locations that start an order. */
    fun onCartClick() = if (homeViewModel.cartItemCount.value != 0) navigator.navigate(CartNavigationEvent.HOME_TO_CART) else startOrder()

    /** The loading overlay under the names a logout's actions use (ViewAction kind 17, MultiActionFunction kind 20). */
    @set:JvmName("setIsLoading")
    var isLoading: Boolean
        get() = overlayVisible.value
        set(value) = setOverlayVisible(value)

    /**
     * Another name for setting the overlay, kept for callers that use showLoading.
     */
    fun showLoading(show: Boolean) = setOverlayVisible(show)

    /** Home's snackbar host, under the name LogoutEventHandler and the home body read. */
    val snackbarHostState get() = snackbarHost

    /**
     * The static helpers take the fragment as a parameter and reach its private link handlers from
     * outside the class.
     */
    companion object {
        /** The fragment result on which the advice login screen finishes the app. */
        const val ON_GREETINGS_BACK = "on_greetings_back"

        /** Follows the app link (registration or rewards) that MainActivity kept, from home. */
        @JvmStatic
        fun handleAppLink(fragment: GreetingsFragment, onDone: () -> Unit) = fragment.handleInternetLink(onDone)

        /** Follows the deep link extras that MainActivity was launched with, from home. */
        @JvmStatic
        fun handleDeepLink(fragment: GreetingsFragment, onDone: () -> Any?) = fragment.handleSignInLink { onDone() }
    }
}
