package app.routes

import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Ref

/**
 * The in-app message's account moves; [kind] is the navigator's case. Signed in, the user goes to
 * the screen; signed out, to the advice-login screen, and [navigateFrom] tells where from.
 */
class OrderHistoryAction(
    private val kind: Int,
    private val destinationId: Ref.ObjectRef<Int?>,
    private val navigateFrom: Ref.ObjectRef<Int?>,
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        destinationId.element = if (signedIn) R.id.orderHistoryFragment else R.id.adviceLoginFragment
        navigateFrom.element = 8
    }
}

class ProfileAction(
    private val kind: Int,
    private val destinationId: Ref.ObjectRef<Int?>,
    private val navigateFrom: Ref.ObjectRef<Int?>,
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        destinationId.element = if (signedIn) R.id.profileFragment else R.id.adviceLoginFragment
        navigateFrom.element = 10
    }
}
