package app.ui.callbacks

import com.welriro.welriro.android.app.base.BaseFragment

/**
 * A fragment's callback picked by [kind] (written from its calls: kind 12 is handed to BaseFragment.registerCallback,
 * run when the network comes back, and to showError as the error's action): the screen's error state is cleared.
 */
class FragmentCallback(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            else -> (target as BaseFragment).resetErrorState()
        }
        return Unit
    }
}
