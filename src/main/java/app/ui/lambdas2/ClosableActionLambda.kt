package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordModel

/**
 * The change-password form's save (ChangePasswordDto.onSave, handed the new password and its confirmation as typed),
 * written from its calls: ProfileFilterLambda builds it as ClosableActionLambda(fragment, 6) and the form's
 * FragmentActionLambda2 calls it with the two fields' texts. It sends them through the fragment's view model.
 */
class ClosableActionLambda(private val target: Any?, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(password: String, confirmation: String) {
        val fragment = target as ChangePasswordFragment
        fragment.viewModel.changePassword(ChangePasswordModel(password, confirmation))
    }
}
