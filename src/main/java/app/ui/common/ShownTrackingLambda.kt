package app.ui.common

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment

/**
 * The full menu's filters shown, as the first commit's MenuItemsFragment body hands it to the screen
 * (ComposeContentLambda3 variant 0: `ShownTrackingLambda(fragment, 2)`); in no file, written from that call: the
 * dietary filters' screen opens. Only that kind is called.
 */
class ShownTrackingLambda(private val fragment: MenuItemsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.menuFilterFragment)
    }
}
