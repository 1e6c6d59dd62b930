package A

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** An app lambda (merged; kind 14: the account details load the profile again). */
class RefreshProfileAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as ViewDetailsFragment).getDetailsViewModel().refreshProfile()
    }
}
