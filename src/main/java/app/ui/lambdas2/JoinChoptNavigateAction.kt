/*
 * Navigates from the JoinChopt screen to registration through MainActivity, passing along where
 * the user came from.
 */
package app.ui.lambdas2

import android.os.Bundle
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptFragment

class JoinChoptNavigateAction(
    val fragment: JoinChoptFragment,
    val navigateFrom: Int
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        val owner = fragment

        // navigate_from is left out when the screen was reached as a cart guest, so registration
        // then gets an empty bundle.
        if (!owner.navigationFromCartGuest) {
            bundle.putInt("navigate_from", navigateFrom)
        }

        val activity = owner.activity
        (activity as MainActivity).navigateToRoute(
            CartNavigationEvent.JoinChoptToRegistration,
            bundle,
            owner
        )
    }
}
