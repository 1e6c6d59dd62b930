/*
 * Coroutine body that sends the refresh-cart event on the fragment's event bus and then asks
 * MainActivity to navigate from the registration fragment to the cart with no arguments.
 */
package app.registration.ui

import app.constants.CartEvent
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import kotlinx.coroutines.CoroutineScope

class RefreshCartCoroutine(
    val registrationFragment: RegistrationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The event goes out first, so the refresh is requested before navigation leaves this
        // fragment.
        registrationFragment.eventBus.send(CartEvent.REFRESH_CART)
        (registrationFragment.activity as MainActivity).navigateToRoute(
            CartNavigationEvent.REGISTRATION_FRAGMENT_TO_CART,
            null,
            registrationFragment
        )
    }
}
