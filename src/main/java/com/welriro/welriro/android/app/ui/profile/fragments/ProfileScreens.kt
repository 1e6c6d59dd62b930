package com.welriro.welriro.android.app.ui.profile.fragments

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.account.AccountViewModel
import app.dynamictext.ProfileDynamicText
import app.model.UserUIModel
import com.google.android.material.snackbar.Snackbar
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import api.model.EventBus
import app.verification.PhoneVerificationViewModel
import androidx.lifecycle.asFlow
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentManager
import app.ui.compose.UiLambda
import app.menu.ui.PasswordTextState
import androidx.compose.ui.res.stringResource

/** A move to another screen, asked for by a profile screen and carried out by its fragment. */
class NavigationAction(val navDirections: NavDirections) {
    fun Fragment.navigate() = findNavController().navigate(navDirections)
}

object AddressesFragmentDirections {
    fun actionAddressesFragmentToEditAddressFragment(address: UserAddressesUiModel): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_addressesFragment_to_editAddressFragment
            override val arguments = bundleOf("edit_address" to address, "navigate_profile_to_edit_address" to true)
        }
}

/** The new password and its confirmation, as typed. */
data class ChangePasswordModel(val password: String, val confirmPassword: String)

/** Events other screens post for the profile. */
sealed class LoadedProfileEvent {
    data class PopulateProfile(val data: UserUIModel?) : LoadedProfileEvent()
}

sealed class AddressEvent {
    data class Add(val address: UserAddressesUiModel?) : AddressEvent()
    /** A saved address changed. */
    data object Update : AddressEvent()
}

/** Asks the profile to reload the addresses, with the messages to show first. */
data class LoadAddressList(val messages: String?)

/** The sign-in host; the profile sends the user back to the main screen from it. */
open class AuthActivity : FragmentActivity()

inline fun <reified T : Activity> Activity.startActivity(setUp: Intent.() -> Unit) {
    startActivity(Intent(this, T::class.java).apply(setUp))
}

fun Intent.flag(flags: Int) {
    addFlags(flags)
}

val Fragment.isInternetAvailable: Boolean get() = requireContext().isNetworkAvailable(false)

fun Fragment.showSnackbar(message: String?, actionLabel: String? = null) {
    showSnackBar(message, actionLabel) {}
}

fun Fragment.showSnackBar(message: String?, actionLabel: String?, onAction: () -> Unit) {
    val root = view ?: return
    val snackbar = Snackbar.make(root, message ?: "", Snackbar.LENGTH_LONG)
    if (actionLabel != null) snackbar.setAction(actionLabel) { onAction() }
    snackbar.show()
}

fun Fragment.showInternetDialog() {
    showSnackbar("No internet connection")
}

@Composable
fun WelriRoTheme(content: @Composable () -> Unit) = ButtonStyle { ScreenComposables(content) }

/**
 * The profile page the first commit's ProfileStateObserver calls: only the join of the first commit's body,
 * app/ui/lambdas2/ComposeScreenContent variant 5 (ProfileScreens.ProfileScreen with ProfileActions), on the
 * fragment's compose view, which reads the view model's states itself.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun profile(
    user: State<UserUIModel?>,
    texts: State<ProfileDynamicText?>,
    isLoading: State<Boolean>,
    event: State<String?>,
    dynamicText: ProfileDynamicText,
    editingState: MutableState<Boolean>,
    otherEvents: State<String?>,
    onNavigate: (NavigationAction) -> Unit,
) {
    app.ui.lambdas2.ComposeScreenContent(FragmentManager.findFragment<ProfileFragment>(LocalView.current), 5)
        .invoke(currentComposer, 0)
}

/**
 * The account details: only the join of the first commit's body, app/ui/compose/UiLambda kind 4 (the fragment's frame
 * with the details screen, FragmentContentLambda kind 9, which reads the view model and moves to the order history
 * through the fragment itself).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AccountScreen(viewModel: AccountViewModel, onOrderHistoryClick: () -> Unit) {
    UiLambda(FragmentManager.findFragment<ViewDetailsFragment>(LocalView.current), 4).invoke(currentComposer, 0)
}

/**
 * The change-password screen: only the join of the first commit's body, app/ui/lambdas2/ProfileFilterLambda's last
 * branch (the fragment's system bars, its ChangePasswordDto with the save, the cancel and the online check, and the
 * screen `l.g`, app.ui.screens.ChangePasswordForm), on the fragment's compose view.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ChangePassword(
    events: Flow<String>,
    passwordUpdate: State<Boolean>,
    passwordEvents: State<String?>,
    uiState: State<Boolean>,
    onSubmit: (ChangePasswordModel) -> Unit,
) {
    val fragment = FragmentManager.findFragment<ChangePasswordFragment>(LocalView.current)
    app.ui.lambdas2.ProfileFilterLambda(1, fragment, fragment.requireView()).invoke(currentComposer, 0)
}

/** Moves between the main screens from any fragment. */
object AppNavigator {
    fun navigateToOrderHistory(activity: Activity) {
        activity.findNavController(R.id.chopt_nav_host_fragment).navigate(R.id.orderHistoryFragment)
    }
}

val Fragment.appNavigator: AppNavigator get() = AppNavigator

/** An event taken off the bus: the posted event itself. */
class BusEvent<T>(val event: T?)

/** The events of type T on the bus (the last one posted included), each wrapped as it was taken off. */
inline fun <reified T> EventBus.popEvents(): Flow<BusEvent<T>> = flow.filterIsInstance<T>().map { BusEvent(it) }

/** The events of type T on the bus, the last one posted included. */
inline fun <reified T> EventBus.popEvent(): Flow<T> = flow.filterIsInstance<T>()

/** Shows each outcome of the phone verification on the details screen: the server's message, when it sends one. */
suspend fun PhoneVerificationViewModel.observeVerificationEvents(fragment: Fragment) {
    events.asFlow().collect { result -> result.message?.takeIf { it.isNotEmpty() }?.let { fragment.showSnackbar(it) } }
}
