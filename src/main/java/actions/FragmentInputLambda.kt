package actions

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment

/** An edit-address action on its fragment (ScreenContentLambda mode 2); kind 13 is back. */
class FragmentInputLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as EditAddressFragment).findNavController().popBackStack()
        }
    }
}
