/*
 * Wraps the home screen in a modal bottom sheet, with GreetingsSheetContent in the sheet and
 * HomeContent beneath it. Nearly every parameter is forwarded unchanged. The same sheetState
 * drives the layout and is handed to the sheet content, and scope goes to both children, so the
 * sheet can be shown or hidden from coroutines. Dragging the sheet is turned off, so its position
 * changes only through sheetState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.greetings

import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.checkout.support.TooltipScope
import app.dimens.AppColors
import app.dimens.AppShapes
import app.home.HomeBannerUiModel
import app.home.feed.HomeSectionsProvider
import app.navigation.NavigationPresenter
import app.strings.AppStrings
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Parameters fall into two groups. sheetState, onReorder, dateTimeUtil, onSheetAction and
 * onSheetDismiss go to GreetingsSheetContent; the rest go to HomeContent; viewModel, strings and
 * scope go to both. The sheet arguments are passed by position, and onReorder, onSheetAction and
 * onSheetDismiss share the type () -> Unit. Reordering them here or in GreetingsSheetContent would
 * still compile but would swap their handlers.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TooltipScope.TooltipContent(
    sheetState: ModalBottomSheetState,
    viewModel: HomeViewModel,
    strings: AppStrings,
    onReorder: () -> Unit,
    dateTimeUtil: DateTimeUtil,
    onSheetAction: () -> Unit,
    scope: CoroutineScope,
    onSheetDismiss: () -> Unit,
    swipeableState: SwipeableState<Int>,
    anchors: Map<Float, Int>,
    snackbarHostState: SnackbarHostState,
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
    navigator: NavigationPresenter,
    onCartClick: () -> Unit,
    sectionsProvider: HomeSectionsProvider,
    onSectionShown: (Int) -> Unit,
    onSectionAction: (Int) -> Unit,
    selectedSection: MutableState<Int>,
    onSectionClick: (Int) -> Unit,
    onProductClick: (Int) -> Unit,
    searchQuery: MutableState<TextFieldValue>,
    onSearch: (String) -> Unit
) {
    // focusTarget and focusable make the layout itself a focus target, and isTraversalGroup groups
    // its accessibility nodes. The scrim dims the content with black at 32% opacity while the
    // sheet is open. With sheetGesturesEnabled false, the user cannot drag the sheet open or
    // closed.
    ModalBottomSheetLayout(
        modifier = Modifier
            .focusTarget()
            .focusable()
            .semantics { isTraversalGroup = true },
        sheetShape = AppShapes.BottomSheet,
        scrimColor = AppColors.Black.copy(alpha = 0.32f),
        sheetContent = {
            GreetingsSheetContent(
                viewModel,
                strings,
                onReorder,
                dateTimeUtil,
                onSheetAction,
                scope,
                sheetState,
                onSheetDismiss
            )
        },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        content = {
            HomeContent(
                swipeableState = swipeableState,
                anchors = anchors,
                snackbarHostState = snackbarHostState,
                viewModel = viewModel,
                topBarFocusRequester = topBarFocusRequester,
                contentFocusRequester = contentFocusRequester,
                cartBarFocusRequester = cartBarFocusRequester,
                isTopBarCollapsed = isTopBarCollapsed,
                isSearchEnabled = isSearchEnabled,
                onMenuClick = onMenuClick,
                isMenuOpen = isMenuOpen,
                isSearchFocused = isSearchFocused,
                onSearchClick = onSearchClick,
                showBanner = showBanner,
                onBannerClick = onBannerClick,
                onHeaderClick = onHeaderClick,
                bottomPadding = bottomPadding,
                onQrCodeClick = onQrCodeClick,
                listState = listState,
                bottomFocusRequester = bottomFocusRequester,
                bottomBanner = bottomBanner,
                strings = strings,
                navigator = navigator,
                onCartClick = onCartClick,
                sectionsProvider = sectionsProvider,
                onSectionShown = onSectionShown,
                onSectionAction = onSectionAction,
                selectedSection = selectedSection,
                onSectionClick = onSectionClick,
                scope = scope,
                onProductClick = onProductClick,
                searchQuery = searchQuery,
                onSearch = onSearch
            )
        }
    )
}
