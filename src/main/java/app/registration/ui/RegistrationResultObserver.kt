/*
 * Handles each registration result delivered as a DataWrapper. On success it logs the event,
 * clears the failure flag, sets the Braze user from the returned id and routes onward according to
 * the fragment's navigateFrom value. On failure it sets the failure flag only for a 500 code or a
 * JSON syntax error. FunctionObserver can wrap it so it can be registered as a lifecycle Observer.
 */
package app.registration.ui

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.constants.CartNavigationEvent
import app.model2.RegistrationApiResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.braze.Braze
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationResultObserver(
    val registrationFragment: RegistrationFragment,
    val composeView: ComposeView
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast throws on any other type, so this must only observe DataWrapper values.
        val dataWrapper = value as DataWrapper<*>
        if (dataWrapper.status == ResultStatus.SUCCESS) {
            registrationFragment.logEvent("registration")
            registrationFragment.registrationViewModel.isFailure.value = false
            // When data or its id is null no Braze user is set, but navigation still happens.
            val registrationApiResponse = dataWrapper.data as RegistrationApiResponse?
            if (registrationApiResponse != null) {
                val userId = registrationApiResponse.id
                if (userId != null) {
                    // Braze receives the id as text, so an id of 42 becomes "42".
                    Braze.getInstance(composeView.context).changeUser(userId.toString())
                }
            }
            // Where the user goes next depends on the screen that opened the registration
            val registrationSource = registrationFragment.navigateFrom
            // Sources 2 and 5 launch on the fragment's lifecycle scope on the main dispatcher, so
            // the work is cancelled if that lifecycle is destroyed first.
            if (registrationSource == 2) {
                registrationFragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = CheckoutClickCoroutine(registrationFragment)
                )
                return
            }
            // Sources 1 and 3 navigate to the welcome screen through different routes.
            if (registrationSource == 1) {
                (registrationFragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.RegistrationToWelcome,
                    null,
                    registrationFragment
                )
                return
            }
            if (registrationSource == 3) {
                (registrationFragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.RegistrationFromOrderConfirmationToWelcome,
                    null,
                    registrationFragment
                )
                return
            }
            if (registrationSource == 4) {
                // Pops back to greetingFragment, keeping it, and moves on to the loyalty screen
                // only when that pop succeeds; otherwise nothing further happens.
                if (registrationFragment.findNavController().popBackStack(R.id.greetingFragment, false)) {
                    registrationFragment.findNavController()
                        .navigate(R.id.action_greetingFragment_to_loyaltyFragment, null, null)
                }
                return
            }
            if (registrationSource == 5) {
                registrationFragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = RefreshCartCoroutine(registrationFragment)
                )
                return
            }
            (registrationFragment.activity as MainActivity).navigateToRoute(
                CartNavigationEvent.RegistrationToGreeting,
                null,
                registrationFragment
            )
            // Every navigateFrom value not listed above, for example 0, ends here after going to
            // the greeting route.
            return
        }
        val code = dataWrapper.code
        // When the code is missing or not 500, only a JSON syntax error sets the failure flag;
        // other errors leave the flags unchanged.
        if (code == null || code != 500) {
            if (dataWrapper.status == ResultStatus.JSON_SYNTAX_EXCEPTION) {
                registrationFragment.registrationViewModel.isFailure.value = true
            }
            return
        }
        // A 500 code sets the failure flag whatever the status is.
        registrationFragment.registrationViewModel.isFailure.value = true
    }
}
