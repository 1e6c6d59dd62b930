/*
 * Handles leaving the favourites screen: logs the back event with the favourites list, also logs a
 * location change when checkout was in progress, then clears that flag and refreshes the main
 * activity's navigation.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope
import app.constants.CartEvent

class MyItemsBackHandler(
    val fragment: MyItemsFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        fragment.apply {

            eventBus.also { it.logItemsEvent(CartEvent.FAVOURITE_BACK_BUTTON, viewModel.favorites.list) }.also {
                if (viewModel.isCheckoutInProgress) {
                    eventBus.also {
                        it.logEvent(CartEvent.LOCATION_CHANGE_FROM_FAVORITE)
                    }
                }
            }

            // The flag is read for logging above, so clearing it must come after.
            viewModel.isCheckoutInProgress = false

            (activity as MainActivity).refreshNavigation()
        }
    }
}
