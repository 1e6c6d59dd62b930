package A

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** An app lambda (merged; kind 17: the account details send the phone verification code again). */
class ResendVerificationCodeAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as ViewDetailsFragment).getVerificationViewModel().resendCode()
    }
}
