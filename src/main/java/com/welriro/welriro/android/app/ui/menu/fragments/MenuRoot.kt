package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.dimens.AppColors
import app.menu.screens.MenuItemsScreen
import app.ui.common.ShownTrackingLambda
import app.ui.common.StateTrackingLambda
import app.ui.lambdas2.MenuDataLambda
import app.ui.lambdas2.MenuItemClickLambda
import com.bumptech.glide.Glide
import com.welriro.welriro.android.app.MainActivity
import menu.status
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import app.menu.ui.MenuTabRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.cart5.MenuViewModel
import androidx.compose.ui.unit.dp
import app.constants.LoadState
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch
import menu.CategoryType
import menu.MenuFilters

/**
 * The menu screens. MenuFragment's is the first commit's body (ComposeScreenContent variant 1: the menu landing,
 * the location and its categories, a category opening the full menu); [MenuRoot] is only its join. The full menu
 * (MenuItemsFragment): the location's categories with their items and prices, while loading a progress
 * indicator, and the menu's error with its retry when it failed. A simple item (a drink, a side)
 * goes to the cart from here; the bottom line follows the cart and opens it. Filter opens the dietary filters; only
 * the items that meet the selected ones show.
 */
@Composable
fun MenuRoot(fragment: MenuFragment) = app.ui.lambdas2.ComposeScreenContent(fragment, 1).invoke(androidx.compose.runtime.currentComposer, 0)

/**
 * The full menu: the first commit's MenuItemsFragment body (app.ui.lambdas2.ComposeContentLambda3 variant 0), step
 * for step: the system bars' colour, the progress overlay from the menu's status, the activity's Glide manager (or
 * the fragment's own), then the screen with the body's callbacks. That merged class is not in the build yet (its
 * other branches, and ScreenActionLambda, whose kind 2 is the back written here, wait on other screens' code).
 */
@Composable
fun MenuItemsBody(fragment: MenuItemsFragment, composeView: ComposeView) {
    fragment.SetSystemBarsColor(AppColors.statusBar, false, currentComposer, 566)
    fragment.setOverlayVisible(fragment.viewModel.menuState.status == LoadState.LOADING)
    val viewModel = fragment.viewModel
    val requestManager = (fragment.activity as MainActivity).glideManager ?: Glide.with(fragment.requireContext())
    MenuItemsScreen(
        viewModel,
        requestManager,
        { fragment.findNavController().navigateUp() },
        MenuItemClickLambda(fragment, composeView),
        StateTrackingLambda(fragment, 3),
        ShownTrackingLambda(fragment, 2),
        MenuDataLambda(fragment, 1),
        currentComposer,
        72
    )
}
