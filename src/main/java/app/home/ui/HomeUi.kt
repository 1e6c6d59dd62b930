package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.dimens.AppColors
import app.greetings.HomePagerItem
import app.greetings.renderPagerOverlay
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.dimens.AppTheme
import app.home.HomeTileUIModel
import app.home.HomeReorderTileUIModel
import app.home.feed.HomeSectionsProvider
import app.home2.HomeViewModel
import app.search.TopBarActions
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * The home sections below the top bar: the greeting, each home tile with its call to action
 * ([onSectionClick] with the tile's index), then the signed-in user's last orders ([onProductClick]
 * with the order tile's index). A section that shows is reported to [onSectionShown].
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun HomeSectionsList(
    sectionsState: State<List<HomeTileUIModel>>,
    modifier: Modifier,
    onSectionClick: (Int) -> Unit,
    onProductClick: (Int) -> Unit,
    sectionsProvider: HomeSectionsProvider,
    onSectionShown: (Int) -> Unit,
    onSectionAction: (Int) -> Unit,
    viewModel: HomeViewModel,
    selectedSection: MutableState<Int>,
    listState: LazyListState,
    bottomPadding: Dp,
    swipeableState: SwipeableState<Int>,
    scope: CoroutineScope
) {
    // Read here, so that new sections or order tiles compose the list anew.
    val sections = sectionsState.value
    val orderTiles = viewModel.orderTiles.value
    LazyColumn(
        modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = AppTheme.dimens.topBarHeight, bottom = bottomPadding + AppTheme.dimens.bottomBarHeight)
    ) {
        item {
            Text(
                sectionsProvider.greeting.value,
                Modifier.fillMaxWidth().padding(AppTheme.dimens.spacing),
                textAlign = TextAlign.Center
            )
        }
        // The first commit's home-tile pager (renderPagerOverlay): one page a tile; a page shown picks its app bar colours.
        if (sections.isNotEmpty()) item {
            val pick = remember(viewModel) { { tile: Any -> onSectionClick(viewModel.homeTilesState.value.indexOf(tile)) } }
            val shown = remember(viewModel) { { page: Int? -> if (page != null) { selectedSection.value = page; onSectionShown(page) } } }
            renderPagerOverlay(viewModel, rememberPagerState(), Modifier.fillMaxWidth(), sectionsState, pick, shown,
                remember { Animatable(0f) }, remember { mutableStateOf(false) }, AppTheme.dimens.spacing.value, {}, currentComposer, 0)
        }
        // The first commit's reorder-tile pager: one page a past order (HomePagerItem); a tap hands the tile's index on.
        if (orderTiles.isNotEmpty()) item {
            val pick = remember(viewModel) {
                { tile: Any? -> onProductClick(viewModel.orderTiles.value.indexOfFirst { it.order.orderId == (tile as HomeReorderTileUIModel).order.orderId }) }
            }
            HorizontalPager(count = orderTiles.size) { page ->
                // A page still composed as the tiles shrink (a sign-out clears them) draws nothing until the list follows.
                if (page < viewModel.orderTiles.value.size) HomePagerItem(viewModel, pick, AppTheme.dimens.spacing.value)(this, page, currentComposer, 0)
            }
        }
    }
}

/**
 * The home top bar: the menu button ([onMenuClick]), the store of the last order when one is known
 * ([onSearchClick] opens the store search) and, when search is on, the search field.
 */
@Composable
fun HomeTopBar(
    modifier: Modifier,
    isCollapsed: Boolean,
    searchText: String,
    isSearchEnabled: Boolean,
    onMenuClick: () -> Unit,
    actions: TopBarActions,
    storeName: State<String>,
    isMenuOpen: MutableState<Boolean>,
    isSearchFocused: MutableState<Boolean>,
    onSearchClick: () -> Unit,
    showStoreSelector: State<Boolean>
) {
    Column(modifier.background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().height(AppTheme.dimens.topBarHeight), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ isMenuOpen.value = true; onMenuClick() }) {
                Icon(Icons.Filled.Menu, stringResource(R.string.analytics_profile))
            }
            if (showStoreSelector.value && !isCollapsed) {
                Text(storeName.value.uppercase(), Modifier.clickable(onClick = onSearchClick))
            }
        }
        if (isSearchEnabled) {
            OutlinedTextField(
                searchText,
                { actions.search(it) },
                Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spacing)
            )
        }
    }
}

/** The banner above the bottom bar; nothing while it has no [content]. */
@Composable
fun HomeBottomBanner(listState: LazyListState, modifier: Modifier, content: String?) {
    if (content.isNullOrEmpty()) return
    Box(modifier.fillMaxWidth().background(AppColors.background).padding(AppTheme.dimens.spacing)) {
        Text(content)
    }
}
