package app.ui.lambdas2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

// What DispatchAction calls, under the names it calls.

/** A composable destination's entry whose transition ended (kind 3). */
fun NavigatorState.e(entry: NavBackStackEntry) = markTransitionComplete(entry)

/**
 * Home's order, once its restaurant is chosen (kind 4): the handler is handed the link of the tile that started it
 * (blank for none), and opens the menu.
 */
class HomeOrderDispatcher(private val fragment: GreetingsFragment) {
    fun dispatch(handler: (Any?) -> Unit) = handler(fragment.viewModel.homeTileUiModel?.ctaLink.orEmpty())
}

fun GreetingsFragment.dispatcher() = HomeOrderDispatcher(this)
