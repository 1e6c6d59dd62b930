package app.ui.common

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment

/**
 * A merged action over a captured fragment, picked by [kind]; in no file, written from its call. Kind 18 is the
 * registration screen's back (CartScreenLambda's last case hands it to `app.registration.RegistrationScreen`).
 */
class CapturedAction(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (captured as RegistrationFragment).findNavController().popBackStack()
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
