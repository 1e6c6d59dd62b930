package app.ui.callbacks3

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** An event of a fragment's screen (kind 15: the account details' dialog snackbar dismissed). */
class FragmentEventLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as ViewDetailsFragment).secondaryState.currentSnackbarData?.dismiss()
    }
}
