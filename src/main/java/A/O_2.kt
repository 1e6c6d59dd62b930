package A

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** An app lambda merged under a shrunk name (kind 17: the account details send the phone verification code again). */
class O_2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as ViewDetailsFragment).getVerificationViewModel().resendCode()
    }
}
