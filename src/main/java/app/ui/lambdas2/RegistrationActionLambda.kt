package app.ui.lambdas2

import androidx.lifecycle.viewModelScope
import app.model2.RegistrationApiRequest
import auth.viewmodel.SubmitSignupLambda
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import kotlinx.coroutines.launch

/**
 * A registration action picked by [kind], written from its call: kind 14 is the form's "CREATE ACCOUNT" (CartScreenLambda's
 * last case hands it to `app.registration.RegistrationScreen`): the sign-up request goes to the server when online.
 */
class RegistrationActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            14 -> {
                val viewModel = (target as RegistrationFragment).registrationViewModel
                viewModel.isEmailValid.value = false
                if (viewModel.isInternetAvailable()) {
                    viewModel.isLoading.value = true
                    viewModel.isSubmitting.value = true
                    viewModel.viewModelScope.launch(block = SubmitSignupLambda(viewModel, argument as RegistrationApiRequest, null))
                } else {
                    viewModel.onNoInternetCallback()
                }
            }
            else -> throw IllegalArgumentException("No registration action of kind $kind")
        }
    }
}
