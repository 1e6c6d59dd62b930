package app.ui.handlers

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** A value entered on a fragment's screen (kind 13: the account details' phone verification code). */
class FragmentValueHandler(private val target: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        val fragment = target as ViewDetailsFragment
        fragment.getVerificationViewModel().verifyCode(value) { fragment.getDetailsViewModel().refreshProfile() }
    }
}
