package app.ui.common

import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment

/**
 * A merged handler over a captured fragment, picked by [kind]; in no file, written from its call. Kind 17 is the
 * registration form's "already a member" (CartScreenLambda's last case hands it to `app.registration.RegistrationScreen`):
 * the first commit's move to sign-in, `app.ui.lambdas2.FragmentActionLambda2`'s last kind, which hands on the email typed.
 */
class CapturedHandler(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> app.ui.lambdas2.FragmentActionLambda2(captured as RegistrationFragment, 14)()
            else -> throw IllegalArgumentException("No handler of kind $kind")
        }
    }
}
