package app.account

import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The change-password save, launched in the account view model's scope once the device is online
 * (MenuFilterSheetLambda's password branch): the typed password and its confirmation sent through the view model's
 * own change. [completion] is the continuation slot of the compiled suspend lambda (null when launched).
 */
class ProfileUpdateRoutine(
    private val viewModel: AccountViewModel,
    private val password: String,
    private val confirmPassword: String,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.changePassword(ChangePasswordModel(password, confirmPassword))
    }
}
