package com.welriro.welriro.android.app.ui.menu.fragments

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
import app.constants.LoadState

/**
 * The menu screens. MenuFragment's is the first commit's body (ComposeScreenContent variant 1: the menu landing,
 * the location and its categories, a category opening the full menu); [MenuRoot] is only its join.
 */
@Composable
fun MenuRoot(fragment: MenuFragment) = app.ui.lambdas2.ComposeScreenContent(fragment, 1).invoke(androidx.compose.runtime.currentComposer, 0)

/**
 * The full menu: the first commit's MenuItemsFragment body (app.ui.lambdas2.ComposeContentLambda3 variant 0), step
 * for step: the system bars' colour, the progress overlay from the menu's status, the activity's Glide manager (or
 * the fragment's own), then the screen with the body's callbacks. That merged class is not in the build yet: it
 * waits on app.ui.callbacks2.ScreenActionLambda, whose kind 2 is the back written here.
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
