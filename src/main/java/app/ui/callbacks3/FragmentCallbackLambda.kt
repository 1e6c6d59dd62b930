package app.ui.callbacks3

import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment

/** The edit-address "try again" (kind 13, ScreenContentLambda mode 2): the saved addresses are fetched again. */
class FragmentCallbackLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as EditAddressFragment).viewModel.getUserAddresses()
        }
    }
}
