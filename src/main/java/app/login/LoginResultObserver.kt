/*
 * Handles a login result delivered as a DataWrapper. On success it first sets the Braze user from
 * the response's userId, then picks a destination from the fragment's navigateFrom code. Codes 2
 * and 5 send a cart event and then navigate through MainActivity, inside a main-thread coroutine.
 * Codes 4, 7, 8, 9 and 10 pop back to greetingFragment and open a target screen from there. Code 1
 * goes to the welcome route and any other code goes to the menu route. On code 500 or a JSON
 * syntax failure it only clears the view model's loading flag.
 */
package app.login

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.constants.CartEvent
import app.constants.CartNavigationEvent
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.ui.helpers.UiHelpers
import com.braze.Braze
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implemented as a plain function type so ObserverFunctionAdapter can wrap it as a LiveData
 * Observer.
 */
class LoginResultObserver(private val fragment: LoginFragment, private val view: ComposeView) : (DataWrapper<*>) -> Unit {

    override fun invoke(dataResponse: DataWrapper<*>) {
        when {
            dataResponse.status == ResultStatus.SUCCESS -> {
                (dataResponse.data as RegistrationApiResponse?)?.userId?.toInt()?.let {
                    Braze.getInstance(view.context).changeUser(it.toString())
                }

                when (fragment.navigateFrom) {
                    2 -> {
                        // The send runs inside a coroutine on the main thread, so
                        // refreshNavigation is called only after the checkout event has been sent.
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            fragment.eventBus.send(CartEvent.CLICK_CHECKOUT_CTA)
                            (fragment.activity as MainActivity).refreshNavigation()
                        }
                    }

                    5 -> {
                        // The cart is refreshed before navigating, so the cart screen opens after
                        // the refresh event has been sent.
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            fragment.eventBus.send(CartEvent.REFRESH_CART)
                            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LOGIN_TO_CART, null, fragment)
                        }
                    }
                    10 -> {
                        // popBackStack returns false when greetingFragment is not on the back
                        // stack. The action can only start from greetingFragment, so in that case
                        // nothing is navigated and the login screen stays.
                        if (UiHelpers.findNavController(fragment).popBackStack(R.id.greetingFragment, false)) {
                            UiHelpers.findNavController(fragment).navigate(R.id.action_greetingFragment_to_profileFragment, null, null)
                        }
                    }
                    4 -> {
                        if (UiHelpers.findNavController(fragment).popBackStack(R.id.greetingFragment, false)) {
                            UiHelpers.findNavController(fragment).navigate(R.id.action_greetingFragment_to_loyaltyFragment, null, null)
                        }
                    }

                    8 -> {
                        if (UiHelpers.findNavController(fragment).popBackStack(R.id.greetingFragment, false)) {
                            UiHelpers.findNavController(fragment).navigate(R.id.action_greetingFragment_to_orderHistoryFragment, null, null)
                        }
                    }

                    7 -> {
                        if (UiHelpers.findNavController(fragment).popBackStack(R.id.greetingFragment, false)) {
                            // This is the only branch that forwards the login fragment's own
                            // arguments to the target screen.
                            val bundle = fragment.arguments
                            UiHelpers.findNavController(fragment).navigate(R.id.action_greetingFragment_to_rewardsFragment, bundle, null)
                        }
                    }

                    9 -> {
                        if (UiHelpers.findNavController(fragment).popBackStack(R.id.greetingFragment, false)) {
                            UiHelpers.findNavController(fragment).navigate(R.id.action_greetingFragment_to_addressesFragment, null, null)
                        }
                    }

                    1 -> {
                        (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LOGIN_TO_WELCOME, null, fragment)
                    }

                    else -> {
                        (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LOGIN_TO_MENU, null, fragment)
                    }
                }
            }

            // Success is checked first, so these branches only run for non-success results. Any
            // other failure leaves isLoading unchanged.
            dataResponse.code == 500 -> fragment.viewModel.isLoading.setValue(false)
            dataResponse.status == ResultStatus.JSON_SYNTAX_EXCEPTION -> fragment.viewModel.isLoading.setValue(false)
        }
    }
}
