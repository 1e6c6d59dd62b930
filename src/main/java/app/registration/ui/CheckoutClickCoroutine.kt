/*
 * Coroutine body that sends the checkout-click event on the fragment's event bus and then asks the
 * hosting MainActivity to refresh its navigation.
 */
package app.registration.ui

import app.constants.CartEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import kotlinx.coroutines.CoroutineScope

class CheckoutClickCoroutine(
    val registrationFragment: RegistrationFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The event is sent before the refresh, and the cast fails if the fragment is not attached to
     * a MainActivity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        registrationFragment.eventBus.send(CartEvent.CLICK_CHECKOUT_CTA)
        (registrationFragment.activity as MainActivity).refreshNavigation()
    }
}
