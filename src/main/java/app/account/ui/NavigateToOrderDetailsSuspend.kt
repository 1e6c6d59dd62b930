/*
 * Sends the order-details success event, then asks the host MainActivity to route to
 * ContactSupportToOrderDetails with a null second argument.
 */
package app.account.ui

import app.constants.CartEvent
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

suspend fun navigateToOrderDetailsSuspend(fragment: ContactSupportFragment) {
    fragment.eventBus.send(CartEvent.CONTACT_SUPPORT_SUCCESS_ORDER_DETAILS)
    // Throws if the fragment has no MainActivity host.
    val currentActivity = fragment.activity as MainActivity
    currentActivity.navigateToRoute(CartNavigationEvent.ContactSupportToOrderDetails, null, fragment)
}
