package handlers

import com.welriro.welriro.android.app.base.BaseFragment

/**
 * A fragment's callback picked by [kind] (written from its call: kind 1 is the dismiss action that
 * ActionLambda2 hands showErrorMessage on the menu item content screen): the error is cleared.
 */
class FragmentCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as BaseFragment).resetErrorState()
    }
}
