/*
 * Home's bottom area: an insets modifier, a cart bar pinned to the bottom and a snackbar host.
 * CartBar fills the space it is given and pins a full-width bar, of the theme's bottom bar height,
 * to its bottom centre; a tap on the bar calls onCartClick. HomeSnackbarHost shows each message
 * from its host state.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTheme
import app.home2.HomeViewModel
import app.navigation.NavigationPresenter
import app.strings.AppStrings

/** Keeps content clear of the system navigation bar. */
fun Modifier.applyBottomInsets(): Modifier = navigationBarsPadding()

/** The bar at the bottom of home: the cart's [title]; a tap on it goes to the cart ([onCartClick]). */
@Composable
fun CartBar(
    title: String,
    navigator: NavigationPresenter,
    viewModel: HomeViewModel,
    modifier: Modifier,
    onClick: () -> Unit,
    onCartClick: () -> Unit,
    strings: AppStrings
) {
    // The outer box takes all of the modifier's space, so the bar is aligned to the bottom of that
    // whole area and not just wrapped around its own text.
    Box(modifier.fillMaxSize()) {
        // The background and the click come after the height, so the painted area and the tappable
        // area are exactly the bar.
        Box(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(AppTheme.dimens.bottomBarHeight)
                .background(AppColors.background).clickable(onClick = onCartClick),
            contentAlignment = Alignment.Center
        ) {
            Text(title)
        }
    }
}

/** The home snackbar; its action dismisses it through [onDismiss]. */
@Composable
fun HomeSnackbarHost(hostState: SnackbarHostState, modifier: Modifier, onDismiss: () -> Unit) {
    // A message with no action label gets no action slot. The button only calls onDismiss and does
    // not resolve the snackbar data itself, so closing it is left to the caller.
    SnackbarHost(hostState, modifier) { data ->
        Snackbar(action = data.actionLabel?.let { label -> { TextButton(onDismiss) { Text(label) } } }) { Text(data.message) }
    }
}
