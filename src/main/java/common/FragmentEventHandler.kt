package common

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment

/** Fragment event handlers; [kind] selects what runs for [target]. Written from its call in `LoyaltyLoginComposable`'s LoginFragment body: kind 13, the sign-in form's "forgot password". */
class FragmentEventHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                val fragment = target as LoginFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LoginToResetPassword, null, fragment)
            }
            else -> throw IllegalArgumentException("No fragment event handler of kind $kind")
        }
    }
}
