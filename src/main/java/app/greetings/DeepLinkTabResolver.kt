package app.greetings

import android.os.Bundle
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Ref

/**
 * The in-app message's rewards moves ([kind] is the navigator's case): the tab the link names (redeem 1,
 * challenges 2, else 0); signed in, the rewards screen; signed out, the advice-login screen, from 7.
 */
class DeepLinkTabResolver(
    private val link: String,
    private val bundle: Bundle,
    private val destinationId: Ref.ObjectRef<Int?>,
    private val navigateFrom: Ref.ObjectRef<Int?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        // Signed out too: the sign-in hands this bundle on to My Rewards (AdviceLoginFragment's arguments, then
        // LoginResultObserver's navigate_from 7), which opens the tab it names.
        bundle.putInt("destination_tab", when {
            link.endsWith("/redeem") -> 1
            link.endsWith("/challenges") -> 2
            else -> 0
        })
        if (signedIn) {
            destinationId.element = R.id.myRewardsFragment
        } else {
            destinationId.element = R.id.adviceLoginFragment
            navigateFrom.element = 7
        }
    }
}
