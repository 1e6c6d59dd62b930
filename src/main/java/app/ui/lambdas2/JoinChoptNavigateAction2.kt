/*
 * Navigates from the join screen to login through the host MainActivity. navigateFrom goes into
 * the bundle only when the fragment was not reached from the guest order path. The cast requires
 * the fragment to be attached to a MainActivity.
 */
package app.ui.lambdas2

import android.os.Bundle
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptFragment

class JoinChoptNavigateAction2(
    private val fragment: JoinChoptFragment,
    private val navigateFrom: Int
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle().apply {
            if (!fragment.navigationFromOrderGuest) {
                putInt("navigate_from", navigateFrom)
            }
        }
        (fragment.activity as MainActivity).navigateToRoute(
            CartNavigationEvent.JoinChoptToLogin,
            bundle,
            fragment
        )
    }
}
