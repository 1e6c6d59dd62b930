package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/**
 * The menu screens. MenuFragment's is the first commit's body (ComposeScreenContent variant 1: the menu landing,
 * the location and its categories, a category opening the full menu); [MenuRoot] is only its join, in the fragment's
 * frame, where the fragment's offline screen, retry and errors (loadMenu, onErrorCallback) show.
 */
@Composable
fun MenuRoot(fragment: MenuFragment) = currentComposer.let { composer ->
    fragment.composeContent(app.ui.compose4.ComposeScreenHelpers.composableLambda(-1541283074, composer, app.ui.lambdas2.ComposeScreenContent(fragment, 1)), composer, 0)
}

/**
 * The full menu: the join of the first commit's MenuItemsFragment body (app.ui.lambdas2.ComposeContentLambda3
 * variant 0: the system bars' colour, the progress overlay from the menu's status, the activity's Glide manager (or
 * the fragment's own), then the screen with the body's callbacks, ScreenActionLambda kind 2 as the back).
 */
@Composable
fun MenuItemsBody(fragment: MenuItemsFragment, composeView: ComposeView) =
    app.ui.lambdas2.ComposeContentLambda3(0, fragment, composeView).invoke(currentComposer, 0)
