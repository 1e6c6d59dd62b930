package callbacks

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment

/** A fragment's no-argument action, chosen by [kind]: 1 is the password-sent screen's back (app.ui.callbacks3.ScreenContentLambda mode 0). */
class FragmentLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as PasswordSentFragment).findNavController().navigateUp()
        }
    }
}
