package fragmentcallbacks

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Fragment callbacks by kind. 18: the profile's Chopt Drop row. */
class OpenCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (target as ProfileFragment).findNavController().navigate(R.id.action_profileFragment_to_choptDrop, null, null)
        }
    }
}
