package app.welriro.functions

import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable

/**
 * Branch-selected action, written from its callers: kind 6 dismisses what a Boolean state shows
 * (the tooltip's dismiss action); any other kind asks the change password screen whether the
 * device is online (the form's isNetworkAvailable, read as a Boolean by the form's checks).
 */
class UiActionLambda(private val target: Any?, private val kind: Int) : () -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Boolean = when (kind) {
        6 -> {
            // Answers the value it leaves: the tooltip no longer shows.
            val state = target as MutableState<Boolean>
            state.value = false
            state.value
        }
        else -> {
            val fragment = target as ChangePasswordFragment
            fragment.isNetworkAvailable(fragment.requireContext())
        }
    }
}
