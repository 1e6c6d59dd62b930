package profilescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dynamictext.ProfileDynamicText
import app.model.UserUIModel
import uimodel.ProfileActions

/** What the profile screen shows: the signed-in user, whether it is loading, its texts and the last message. */
data class ProfileState(
    val user: UserUIModel?,
    val isLoading: Boolean,
    val dynamicText: ProfileDynamicText?,
    val message: String?,
)

/**
 * The profile screen, as the ProfileFragment body (app.ui.lambdas2.ComposeScreenContent variant 5) calls
 * it: the snackbar host, the profile, whether the device is online, the actions and the sign-out sheet's
 * state. No file of the first commit holds it: written from that call.
 */
object ProfileScreens {
    @JvmStatic
    fun ProfileScreen(
        snackbarState: SnackbarHostState,
        profileState: ProfileState,
        navigationState: State<Boolean>,
        actions: ProfileActions,
        sheetState: MutableState<Boolean>,
        composer: Composer,
        changed: Int,
    ) = runtime.inComposition(composer) { Profile(snackbarState, profileState, navigationState, actions, sheetState) }

    @Composable
    private fun Profile(
        snackbarState: SnackbarHostState,
        profileState: ProfileState,
        navigationState: State<Boolean>,
        actions: ProfileActions,
        sheetState: MutableState<Boolean>,
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = actions.onBack) { Text("Back") }
                    Text(profileState.dynamicText?.titleProfileHeader ?: "", style = MaterialTheme.typography.h5)
                }
                if (profileState.isLoading) CircularProgressIndicator()
                profileState.user?.let { user ->
                    Text("${user.name} ${user.lastName}".trim(), style = MaterialTheme.typography.h6)
                    user.profileRewardUIModel?.let { Text("${it.pointsBalance} points · ${it.tierStatus}") }
                }
                if (!navigationState.value) {
                    Text("No internet connection", color = MaterialTheme.colors.error)
                    TextButton(onClick = actions.onRetry) { Text("Retry") }
                }
                profileState.message?.let { Text(it, color = MaterialTheme.colors.error) }
                listOf(
                    "Account details" to actions.onAccountDetailsClick,
                    "Rewards" to actions.onRewardsClick,
                    "Payment methods" to actions.onPaymentMethodsClick,
                    "Order history" to actions.onOrderHistoryClick,
                    "Addresses" to actions.onAddressesClick,
                    "Locations" to actions.onLocationsClick,
                    "Chopt Drop" to actions.onChoptDropClick,
                    "FAQ and support" to actions.onFaqSupportClick,
                    "Nutrition and allergens" to actions.onNutritionClick,
                    "Privacy policy" to actions.onPrivacyPolicyClick,
                    "Facebook" to actions.onFacebookClick,
                    "Instagram" to actions.onInstagramClick,
                    "Twitter" to actions.onTwitterClick,
                    "Sign out" to actions.onSignOutClick,
                ).forEach { (label, onClick) ->
                    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
                    Divider()
                }
            }
            SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
        }
        if (sheetState.value) {
            AlertDialog(
                onDismissRequest = { actions.onSignOutConfirmed(false) },
                text = { Text("Sign out?") },
                confirmButton = { TextButton(onClick = { actions.onSignOutConfirmed(true) }) { Text("Sign out") } },
                dismissButton = { TextButton(onClick = { actions.onSignOutConfirmed(false) }) { Text("Cancel") } },
            )
        }
    }
}
