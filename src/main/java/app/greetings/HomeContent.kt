/*
 * Lays out the home screen as overlays in one full-size Box: a swipeable section list underneath,
 * with the top bar, an optional QR button, a bottom banner, the cart bar and a snackbar host drawn
 * over it. All state and callbacks come from the caller. The four focus requesters form a ring:
 * moving down goes top bar, list, banner, cart bar and back to the top bar, and moving up walks
 * the same ring in reverse.
 */
package app.greetings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.dimens.AppTheme
import app.home.HomeBannerUiModel
import app.home.feed.HomeSectionsProvider
import app.home.ui.HomeBottomBanner
import app.home.ui.HomeSectionsList
import app.home.ui.HomeTopBar
import app.navigation.NavigationPresenter
import app.search.TopBarActions
import app.strings.AppStrings
import app.ui.animation.rememberQrButtonOffsets
import app.ui.components.CartBar
import app.ui.components.HomeSnackbarHost
import app.ui.components.applyBottomInsets
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Most callbacks are wrapped in remember keyed on the callback, so a child gets the same lambda
 * instance across recompositions until the caller passes a new one. isTopBarCollapsed,
 * isSearchEnabled and searchQuery are State objects read here during composition, so a change to
 * any of them recomposes this function.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeContent(
    swipeableState: SwipeableState<Int>,
    anchors: Map<Float, Int>,
    snackbarHostState: SnackbarHostState,
    viewModel: HomeViewModel,
    topBarFocusRequester: FocusRequester,
    contentFocusRequester: FocusRequester,
    cartBarFocusRequester: FocusRequester,
    isTopBarCollapsed: State<Boolean>,
    isSearchEnabled: State<Boolean>,
    onMenuClick: () -> Unit,
    isMenuOpen: MutableState<Boolean>,
    isSearchFocused: MutableState<Boolean>,
    onSearchClick: () -> Unit,
    showBanner: Boolean,
    onBannerClick: () -> Unit,
    onHeaderClick: () -> Unit,
    bottomPadding: Dp,
    onQrCodeClick: () -> Unit,
    listState: LazyListState,
    bottomFocusRequester: FocusRequester,
    bottomBanner: MutableState<HomeBannerUiModel>,
    strings: AppStrings,
    navigator: NavigationPresenter,
    onCartClick: () -> Unit,
    sectionsProvider: HomeSectionsProvider,
    onSectionShown: (Int) -> Unit,
    onSectionAction: (Int) -> Unit,
    selectedSection: MutableState<Int>,
    onSectionClick: (Int) -> Unit,
    scope: CoroutineScope,
    onProductClick: (Int) -> Unit,
    searchQuery: MutableState<TextFieldValue>,
    onSearch: (String) -> Unit
) {
    // A Box draws its children in declaration order, so each later element sits above the list and
    // the snackbar host, added last, is topmost.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { isTraversalGroup = true }
    ) {
        // Swipes run vertically between the caller's anchors. Ignoring fling velocity, a release
        // past 30% of the gap between two anchors settles on the next one: with anchors at 0 and
        // 400 px, a drag of 120 px or more moves to 400. A tap here dismisses the current snackbar
        // without a ripple, since indication is null.
        Box(
            modifier = Modifier
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    orientation = Orientation.Vertical
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember<() -> Unit>(snackbarHostState) {
                        { snackbarHostState.currentSnackbarData?.dismiss() }
                    }
                )
        ) {
            // The list gets the same swipeableState, listState and scope that TopBarActions
            // receives, so both act on one scroll and swipe position.
            HomeSectionsList(
                sectionsState = viewModel.homeSections,
                modifier = Modifier
                    .focusRequester(contentFocusRequester)
                    .focusProperties(
                        remember<FocusProperties.() -> Unit>(bottomFocusRequester) {
                            {
                                // Up leaves the list for the top bar and down goes to the bottom
                                // banner, its neighbours in the focus ring.
                                up = topBarFocusRequester
                                down = bottomFocusRequester
                            }
                        }
                    ),
                onSectionClick = remember(onSectionClick) { { section: Int -> onSectionClick(section) } },
                onProductClick = remember(onProductClick) { { product: Int -> onProductClick(product) } },
                sectionsProvider = sectionsProvider,
                onSectionShown = onSectionShown,
                onSectionAction = onSectionAction,
                viewModel = viewModel,
                selectedSection = selectedSection,
                listState = listState,
                bottomPadding = bottomPadding,
                swipeableState = swipeableState,
                scope = scope
            )
        }
        // Only the text part of searchQuery is shown; selection and composition are not passed on.
        HomeTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .clickable(onClick = onHeaderClick)
                .semantics { isTraversalGroup = true }
                .focusRequester(topBarFocusRequester)
                .focusProperties(
                    remember<FocusProperties.() -> Unit>(contentFocusRequester, cartBarFocusRequester) {
                        {
                            // Down returns to the list, and up wraps round to the cart bar.
                            down = contentFocusRequester
                            up = cartBarFocusRequester
                        }
                    }
                ),
            isCollapsed = isTopBarCollapsed.value,
            searchText = searchQuery.value.text,
            isSearchEnabled = isSearchEnabled.value,
            onMenuClick = remember(onMenuClick) { { onMenuClick() } },
            actions = TopBarActions(onSearch, scope, viewModel, listState, swipeableState),
            storeName = viewModel.storeName,
            isMenuOpen = isMenuOpen,
            isSearchFocused = isSearchFocused,
            onSearchClick = onSearchClick,
            showStoreSelector = viewModel.showStoreSelector
        )
        // Only the second value of the offset pair is used. It is added to the bottom bar height,
        // so the button clears the bar by that offset.
        val qrButtonOffset = rememberQrButtonOffsets(bottomPadding, AppTheme.dimens.qrButtonSpacing).second
        // The button is composed only while showQrCodeButton is true; otherwise it takes no space
        // and cannot be clicked.
        if (viewModel.showQrCodeButton.value) {
            Image(
                painter = painterResource(R.drawable.ic_qr_code_button_shadow),
                contentDescription = stringResource(R.string.qr_code_image_ada_text),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = AppTheme.dimens.bottomBarHeight + qrButtonOffset)
                    .applyBottomInsets()
                    .padding(horizontal = AppTheme.dimens.qrButtonPadding)
                    .clickable(onClick = onQrCodeClick)
            )
        }

        // The banner is clickable only when showBanner is true, but its focus requester and focus
        // links stay in place either way.
        HomeBottomBanner(
            listState,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppTheme.dimens.bottomBarHeight)
                .applyBottomInsets()
                .clickable(enabled = showBanner, onClick = onBannerClick)
                .focusRequester(bottomFocusRequester)
                .focusProperties(
                    remember<FocusProperties.() -> Unit>(contentFocusRequester, cartBarFocusRequester) {
                        {
                            up = contentFocusRequester
                            down = cartBarFocusRequester
                        }
                    }
                ),
            bottomBanner.value.content
        )

        // An empty cart shows the fixed label, otherwise the upper-cased item count.
        val cartTitle = if (viewModel.cartItemCount.value == 0) {
            strings.cart.emptyTitle
        } else {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. A count of 3 picks the plural entry and fills in 3 before the text is
            // upper-cased.
            pluralStringResource(
                R.plurals.item_home,
                viewModel.cartItemCount.value,
                viewModel.cartItemCount.value
            ).uppercase()
        }
        // A click on the bar itself shares onBannerClick with the banner, while onCartClick is a
        // separate handler.
        CartBar(
            title = cartTitle,
            navigator = navigator,
            viewModel = viewModel,
            modifier = Modifier
                .applyBottomInsets()
                .focusRequester(cartBarFocusRequester)
                .focusProperties(
                    remember<FocusProperties.() -> Unit>(bottomFocusRequester) {
                        {
                            // Down wraps round to the top bar and up returns to the banner,
                            // closing the ring.
                            down = topBarFocusRequester
                            up = bottomFocusRequester
                        }
                    }
                ),
            onClick = remember(onBannerClick) { { onBannerClick() } },
            onCartClick = remember(onCartClick) {
                {
                    // The caller's handler runs first, and only then is focus moved to the top
                    // bar.
                    onCartClick()
                    topBarFocusRequester.requestFocus()
                }
            },
            strings = strings
        )

        // The host shares the banner's bottom padding, so the two overlap. Its onDismiss does the
        // same as a tap on the list: it dismisses the current snackbar and does nothing when none
        // is shown.
        HomeSnackbarHost(
            snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppTheme.dimens.bottomBarHeight)
                .padding(horizontal = AppTheme.dimens.snackbarPadding),
            onDismiss = remember<() -> Unit>(snackbarHostState) {
                { snackbarHostState.currentSnackbarData?.dismiss() }
            }
        )
    }
}
