package app.ui.callbacks

import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Ref

/** The in-app message's sign-in move: a signed-in user goes to the profile instead. */
class SignInAction(private val destinationId: Ref.ObjectRef<Int?>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        destinationId.element = if (signedIn) R.id.profileFragment else R.id.loginFragment
    }
}

/** The in-app message's register move: a signed-in user goes to the profile instead. */
class RegisterAction(private val destinationId: Ref.ObjectRef<Int?>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        destinationId.element = if (signedIn) R.id.profileFragment else R.id.registrationFragment
    }
}
