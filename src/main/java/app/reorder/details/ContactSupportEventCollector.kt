/*
 * Listens to the fragment's contact-support events and, only for
 * CONTACT_SUPPORT_SUCCESS_ORDER_DETAILS, shows an indefinite snackbar with the not-serviceable
 * delivery address text and a close label.
 */
package app.reorder.details

import androidx.compose.material.SnackbarDuration
import app.constants.CartEvent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ContactSupportEventCollector(private val fragment: OrderDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventBus = fragment.eventBus
        // collectLatest cancels a still-suspended snackbar call when a newer event arrives, so
        // only the newest event's handling runs to the end.
        eventBus.contactSupportEvents.collectLatest { event ->
            if (event as? CartEvent == CartEvent.CONTACT_SUPPORT_SUCCESS_ORDER_DETAILS) {
                fragment.activeJobHolder.showSnackbar(fragment.dynamicVariables.orderDetailsTexts.deliveryAddressNotServiceAble, fragment.getString(R.string.snack_bar_close), SnackbarDuration.Indefinite)
            }
        }
    }
}
