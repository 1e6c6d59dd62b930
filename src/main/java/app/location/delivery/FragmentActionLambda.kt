package app.location.delivery

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.support.fragment.FaqFragment

/**
 * A fragment's no-argument action, written from its one call (no file holds it): kind 10 is the FAQ
 * screen's back (ScreenLambda kind 2, the other version's FaqFragment body), up in the nav graph as
 * the running FAQ body's back does.
 */
class FragmentActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as FaqFragment).findNavController().navigateUp()
    }
}
