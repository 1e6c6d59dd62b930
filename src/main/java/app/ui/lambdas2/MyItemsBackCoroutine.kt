/*
 * Suspending back handler for MyItemsFragment that may report the items list on the event bus,
 * then either refreshes navigation or signals a location change and reloads items.
 */
package app.ui.lambdas2

import app.ui.eventtypes.EventType
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope

class UpdateCoroutine(val fragment: MyItemsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.navigatedFromCart || fragment.navigatedFromOrder) {
            fragment.eventBus.sendWithData(
                EventType.FAVOURITE_BACK_BUTTON,
                fragment.menuViewModel.itemsState.list
            )
        }
        // Only the case where a submission is in progress and the user came from the cart takes
        // the else path, and that path leaves isSubmitting true. For example, submitting while
        // navigated from an order resets the flag and refreshes navigation, which requires the
        // activity to be a MainActivity.
        if (!fragment.menuViewModel.isSubmitting || !fragment.navigatedFromCart) {
            fragment.menuViewModel.isSubmitting = false
            (fragment.activity as MainActivity).refreshNavigation()
        } else {
            fragment.eventBus.send(EventType.LOCATION_CHANGE_FROM_FAVORITE)
            fragment.menuViewModel.refreshItems()
        }
    }
}
