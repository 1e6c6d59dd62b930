package com.welriro.welriro.android.app.ui.home.fragments

import android.os.Bundle
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.navigation.NavController
import app.checkout.compose.OrderSelectionHandler
import app.constants.CartNavigationEvent
import app.greetings.GreetingsAction
import app.greetings.GreetingsNavigationLambda
import app.greetings.TooltipContent
import app.greetings.homeTooltipScope
import app.home.HomeBannerUiModel
import app.home.feed.HomeSectionsProvider
import app.home2.HomeRetryLoader
import app.home2.HomeViewModel
import app.strings.AppStrings
import app.strings.CartStrings
import coil.ImageLoader
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.DateTimeUtil
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The home screen's join: the first commit's TooltipContent (HomeContent under the reorder sheet,
 * whose reorder fills the cart by HomeRetryLoader, then GreetingsAction kind 1 opens it; a past order's tile is picked by
 * OrderSelectionHandler kind 1), its arguments made from the fragment and its view model.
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
    val fragment = LocalView.current.findFragment<GreetingsFragment>()
    val listState = rememberLazyListState()
    // The links MainActivity kept are followed once home shows; the greeting is read once as home shows (a
    // just-onboarded user's greeting is shown once: a second read would replace it with the returning one).
    LaunchedEffect(Unit) { homeViewModel.pendingCallback(); homeViewModel.appLinkCallback() }
    LaunchedEffect(Unit) { fragment.loadGreeting() }
    val emptyCart = stringResource(R.string.cart_empty_message).uppercase(Locale.ROOT)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Home's order goes on through the first commit's GreetingsNavigationLambda once openTile has made the last order's
    // location home's (a tile's call to action: a new order).
    LaunchedEffect(homeViewModel.locationDetails.value, homeViewModel.appliedLocations.value) {
        if (homeViewModel.locationDetails.value != null && homeViewModel.newOrder) GreetingsNavigationLambda(scope, sheetState, bundle, fragment)()
    }
    with(homeTooltipScope) { TooltipContent(
        sheetState = sheetState,
        // The picked order's items go into the cart (the first commit's HomeRetryLoader), then the cart opens.
        onReorder = { scope.launch { HomeRetryLoader(homeViewModel, GreetingsAction(fragment, 1)).run() } },
        dateTimeUtil = dateTimeUtil,
        onSheetAction = { fragment.onOrderClick(homeViewModel.reorderCard?.order) },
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
        onMenuClick = fragment::onMenuClick,
        isMenuOpen = remember { mutableStateOf(false) },
        isSearchFocused = remember { mutableStateOf(false) },
        onSearchClick = fragment::startOrder,
        showBanner = false,
        onBannerClick = {},
        onHeaderClick = {},
        bottomPadding = 0.dp,
        onQrCodeClick = { fragment.navigator.navigate(CartNavigationEvent.GreetingToLoyaltyFromBottomTabNavigation) },
        listState = listState,
        bottomFocusRequester = remember { FocusRequester() },
        bottomBanner = remember { mutableStateOf(HomeBannerUiModel()) },
        strings = remember(emptyCart) { AppStrings(CartStrings(emptyCart)) },
        navigator = fragment.navigator,
        onCartClick = fragment::onCartClick,
        sectionsProvider = remember { HomeSectionsProvider(fragment.greeting) },
        onSectionShown = homeViewModel::updateAppBarColor,
        onSectionAction = {},
        selectedSection = homeViewModel.selectedTileIndex,
        onSectionClick = fragment::onTileClick,
        scope = scope,
        // A past order's tile: its restaurant is looked up, then the sheet shows the order (a pending one opens its details).
        onProductClick = { OrderSelectionHandler(1, fragment, scope, sheetState)(homeViewModel.orderTiles.value[it]) },
        searchQuery = remember { mutableStateOf(TextFieldValue(homeViewModel.searchQuery.value)) },
        onSearch = {}
    ) }
}
