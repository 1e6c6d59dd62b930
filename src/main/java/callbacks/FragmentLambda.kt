package callbacks

import androidx.navigation.fragment.findNavController
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment

/**
 * A fragment's no-argument action, chosen by [kind]: 1 is the password-sent screen's back (app.ui.callbacks3.ScreenContentLambda
 * mode 0); 19 the edit-address screen's delete (mode 2): the address is deleted and the screen goes back once the server removed it.
 */
class FragmentLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as PasswordSentFragment).findNavController().navigateUp()
            19 -> {
                val fragment = target as EditAddressFragment
                val address = fragment.editAddress ?: return
                fragment.viewModel.deleteAddress(address.id) { fragment.findNavController().popBackStack() }
            }
        }
    }
}
