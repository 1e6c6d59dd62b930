/*
 * After a 450 ms delay, navigates the reset-password fragment to the password-sent route, passing
 * its email in a Bundle, but only if the fragment is still visible; then sets passwordVisible.
 */
package app.ui.callbacks3

import android.os.Bundle
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment
import kotlinx.coroutines.delay

suspend fun ForgotPasswordSuccessCoroutine(fragment: ResetPasswordFragment) {
    delay(450L)
    val bundle = Bundle().apply { putString("email", fragment.email) }
    if (fragment.isVisible) {
        (fragment.getActivity() as MainActivity).navigateToRoute(
            CartNavigationEvent.ResetPasswordToPasswordSent,
            bundle, fragment
        )
    }
    // This runs whether or not the navigation ran.
    fragment.getViewModel().passwordVisible.value = true
}
