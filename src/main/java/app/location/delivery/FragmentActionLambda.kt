package app.location.delivery

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.support.fragment.FaqFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/**
 * A fragment's no-argument action, written from its one call (no file holds it): kind 10 is the FAQ
 * screen's back (ScreenLambda kind 2, the other version's FaqFragment body), up in the nav graph as
 * the running FAQ body's back does; kind 2 is the menu's action (DispatchingLambda kind 3), its menu loaded again.
 */
class FragmentActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) return (target as MenuFragment).loadMenu()
        (target as FaqFragment).findNavController().navigateUp()
    }
}
