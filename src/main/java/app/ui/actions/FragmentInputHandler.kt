package app.ui.actions

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** An input handed back by a fragment's screen (kind 15: a message the account details tell in their snackbar). */
class FragmentInputHandler(private val target: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        val fragment = target as ViewDetailsFragment
        // In the details screen's own snackbar host: a view snackbar made from inside the composition's effect stopped it.
        fragment.lifecycleScope.launch { fragment.primaryState.showSnackbar(message) }
    }
}
