package app.ui.lambdas2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.account.AccountViewModel
import app.checkout.CheckoutViewModel
import app.menu.ui.EmailState
import app.ui.helpers.UiHelpers
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment

/*
 * Members that FragmentActionLambda2 reads under names the running classes hold under others: each hands
 * on to the running member.
 */

/** The navigation of [fragment]'s screen. */
fun UiHelpers.navigatorFor(fragment: Fragment): NavController = fragment.findNavController()

/** Back to the screen before. */
fun NavController.back() = popBackStack()

/** The checkout's view model. */
fun CheckoutFragment.checkoutViewModel(): CheckoutViewModel = viewModel

/** Loads the checkout's data again. */
fun CheckoutViewModel.sync() = initializeCheckout()

/** Leaves the add-payment screen for the one before it. */
fun MainActivity.openMenu() = refreshNavigation()

/** The rewards screen's view model. */
fun RewardsFragment.viewModel(): AccountViewModel = viewModel

/** Loads the user's points and loyalty card again. */
fun AccountViewModel.refresh() = checkRewards()

/** The registration's view model. */
fun RegistrationFragment.registrationViewModel(): AuthViewModel = registrationViewModel

/** The sign-up went through. */
val AuthViewModel.signupResult get() = isSuccess

/** The email entered on the form. */
val AuthViewModel.emailField: EmailState get() = emailFormState

/** The text entered in the field. */
fun EmailState.currentText(): String = value
