package com.welriro.welriro.android.app.ui.home.fragments

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.navigation.NavController
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.greetings.GreetingsAction
import app.greetings.TooltipContent
import app.greetings.homeTooltipScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import app.greetings.WelcomeTextLoader
import app.home.HomeBannerUiModel
import app.home.feed.HomeSectionsProvider
import app.home2.HomeViewModel
import app.navigation.NavigationPresenter
import app.strings.AppStrings
import app.strings.CartStrings
import coil.ImageLoader
import com.google.gson.Gson
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.DateTimeUtil
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * The home screen's join: the first commit's HomeContent (sections, top bar, QR button, banner,
 * cart bar, snackbar) with its arguments made from the fragment and its view model. A tile's
 * button hands the tile to the fragment as the pending bundle, which follows its call to action
 * as it follows a deep link; the top bar's menu opens the profile (signed out, the advice-login
 * screen), the QR button the loyalty
 * card, the cart bar the cart (or, while it is empty, the locations to start an order).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun Greetings(
    bundle: Bundle,
    navController: NavController,
    homeViewModel: HomeViewModel,
    imageLoader: ImageLoader,
    dateTimeUtil: DateTimeUtil,
    snackbarHost: SnackbarHostState
) {
    val context = LocalContext.current
    val view = LocalView.current
    val activity = remember(context) { context.mainActivity() }
    val navigator = remember(view) { NavigationPresenter(view.findFragment()) }
    val greeting = remember { mutableStateOf("") }
    val signedIn = homeViewModel.isDeliveryPaused.value

    // The links MainActivity kept before home showed are followed once it shows.
    LaunchedEffect(Unit) {
        homeViewModel.pendingCallback()
        homeViewModel.appLinkCallback()
    }
    // The greeting waits for the dynamic texts, which MainActivity loads on each resume.
    LaunchedEffect(signedIn) {
        while (activity?.dynamicTexts == null) delay(100)
        WelcomeTextLoader(homeViewModel.dataStore, greeting, context, activity!!.dynamicTexts!!)
    }

    // A new order at the last order's location (a tile's call to action, signed in with a past
    // order): once openTile has made it home's location, it is chosen for that order's service and
    // the menu opens, with the tile's category or item to build, as OrderClickCoroutine fills them.
    val lastOrderLocation = homeViewModel.locationDetails.value
    LaunchedEffect(lastOrderLocation) {
        if (lastOrderLocation != null && homeViewModel.newOrder) homeViewModel.checkServiceLocation {
            homeViewModel.newOrder = false
            homeViewModel.ordersLoading.value = false
            val tile = homeViewModel.homeTileUIModel
            navController.navigate(R.id.menuFragment, Bundle().apply {
                when (tile?.ctaNav) {
                    "go_to_category", "go_to_category_id" -> {
                        putBoolean("nav_from_home", true)
                        putBoolean("nav_from_home_to_category", true)
                        putString("home_nav_category_id", homeViewModel.searchQuery.value)
                    }
                    "go_to_builder" -> {
                        putString("nav_from_home", "BUILDER")
                        putParcelable("home_tile_menu_item", homeViewModel.buildCartItem(context, tile.itemId, tile.optionIds, tile.itemName, tile.builderImage.link.orEmpty()))
                    }
                }
            })
        }
    }

    // The tile goes to the fragment as a deep link's extras would.
    fun follow(fill: Bundle.() -> Unit) {
        bundle.clear()
        bundle.fill()
        activity?.pendingExtras = bundle
        homeViewModel.pendingCallback()
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val emptyCart = stringResource(R.string.cart_empty_message).uppercase(Locale.ROOT)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The first commit's frame of home: HomeContent under the reorder sheet (TooltipContent), whose
    // reorder takes the picked tile's items to the cart (GreetingsAction 1).
    with(homeTooltipScope) { TooltipContent(
        sheetState = sheetState,
        onReorder = GreetingsAction(view.findFragment<GreetingsFragment>(), 1),
        dateTimeUtil = dateTimeUtil,
        onSheetAction = {
            homeViewModel.reorderCard?.order?.let { order ->
                follow {
                    putString("cta_nav", "go_to_order")
                    putString("order_id", order.orderId)
                }
            }
        },
        onSheetDismiss = { homeViewModel.reorderCard = null },
        swipeableState = rememberSwipeableState(0),
        anchors = remember { mapOf(0f to 0) },
        snackbarHostState = snackbarHost,
        viewModel = homeViewModel,
        topBarFocusRequester = remember { FocusRequester() },
        contentFocusRequester = remember { FocusRequester() },
        cartBarFocusRequester = remember { FocusRequester() },
        isTopBarCollapsed = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } },
        isSearchEnabled = remember { mutableStateOf(false) },
        // The profile is for signed-in users; signed out, the advice-login screen, as home's in-app messages go.
        onMenuClick = {
            if (homeViewModel.isDeliveryPaused.value) navigator.navigate(CartNavigationEvent.HOME_TO_ACCOUNT)
            else navigator.navigate(CartNavigationEvent.GreetingToAdviceLogin, Bundle().apply { putInt("navigate_from", 10) })
        },
        isMenuOpen = remember { mutableStateOf(false) },
        isSearchFocused = remember { mutableStateOf(false) },
        onSearchClick = { navigator.navigate(CartNavigationEvent.HOME_TO_LOCATION, startOrder()) },
        showBanner = false,
        onBannerClick = {},
        onHeaderClick = {},
        bottomPadding = 0.dp,
        onQrCodeClick = { navigator.navigate(CartNavigationEvent.GreetingToLoyaltyFromBottomTabNavigation) },
        listState = listState,
        bottomFocusRequester = remember { FocusRequester() },
        bottomBanner = remember { mutableStateOf(HomeBannerUiModel()) },
        strings = remember(emptyCart) { AppStrings(CartStrings(emptyCart)) },
        navigator = navigator,
        onCartClick = {
            if (homeViewModel.cartItemCount.value == 0) {
                navigator.navigate(CartNavigationEvent.HOME_TO_LOCATION, startOrder())
            } else {
                navigator.navigate(CartNavigationEvent.HOME_TO_CART)
            }
        },
        sectionsProvider = remember { HomeSectionsProvider(greeting) },
        onSectionShown = { homeViewModel.updateAppBarColor(it) },
        onSectionAction = {},
        selectedSection = homeViewModel.selectedTileIndex,
        onSectionClick = { index ->
            val tile = homeViewModel.homeSections.value[index]
            follow {
                putString("cta_nav", tile.ctaNav)
                putString("cta_link", tile.ctaLink)
                putString("category_id", tile.categoryId)
                putString("item_id", tile.itemId)
                putString("item_name", tile.itemName)
                putString("item_image", tile.itemImage)
                putString("options_ids", Gson().toJson(tile.optionIds))
                putString("service_type", tile.serviceType)
                putString("nav_instruction_location_browsing", tile.navInstructionLocationBrowsing)
            }
        },
        scope = scope,
        onProductClick = { index ->
            val order = homeViewModel.orderTiles.value[index].order
            follow {
                putString("cta_nav", "go_to_order")
                putString("order_id", order.orderId)
            }
        },
        searchQuery = remember { mutableStateOf(TextFieldValue(homeViewModel.searchQuery.value)) },
        onSearch = {}
    ) }
}

/** The locations screen opened from home to start an order, as a tile to the menu opens it. */
private fun startOrder() = Bundle().apply {
    putBoolean("nav_from_home_tile", true)
    putParcelable("navigate_from", NavigationData("nav_from_home_to_location", "", null))
}

private fun Context.mainActivity(): MainActivity? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<MainActivity>().firstOrNull()
