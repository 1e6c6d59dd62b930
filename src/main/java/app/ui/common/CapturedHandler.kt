package app.ui.common

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment

/**
 * A merged handler over a captured fragment, picked by [kind]; in no file, written from its call. Kind 17 is the
 * registration form's "already a member" (CartScreenLambda's last case hands it to `app.registration.RegistrationScreen`):
 * the sign-in screen opens.
 */
class CapturedHandler(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> (captured as RegistrationFragment).findNavController().navigate(R.id.action_registrationFragment_to_loginFragment)
            else -> throw IllegalArgumentException("No handler of kind $kind")
        }
    }
}
