package handlers

import com.welriro.welriro.android.app.base.BaseFragment

/**
 * A fragment's callback picked by [kind] (written from its calls: kind 1 is the action of the error that
 * `ActionLambda2` kind 1 shows on the item content screen, "the dismiss callback built on the same fragment that
 * shows the error"): the screen's error state is cleared.
 */
class FragmentCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as BaseFragment).resetErrorState()
        }
    }
}
