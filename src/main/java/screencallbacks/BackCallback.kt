/*
 * A no-argument callback that, built with kind 12, navigates its profile-fragment target along the
 * drop action.
 */
package screencallbacks

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 12: the profile's brand-drop (Chopt Drop) row. */
class BackCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Other kinds do nothing; a target that is not a profile fragment fails the cast.
        when (kind) {
            12 -> (target as ProfileFragment).findNavController().navigate(R.id.action_profileFragment_to_choptDrop, null, null)
        }
    }
}
