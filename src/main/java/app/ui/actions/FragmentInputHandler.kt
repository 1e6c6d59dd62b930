package app.ui.actions

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.showSnackbar
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** An input handed back by a fragment's screen (kind 15: a message the account details tell in their snackbar). */
class FragmentInputHandler(private val target: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        val fragment = target as ViewDetailsFragment
        fragment.showSnackbar(message)
    }
}
