/*
 * Draws the profile screen from a state object, an online flag and a set of tap handlers, for
 * callers that pass the Composer by hand. ProfileScreen reads the two State values, then runs the
 * private composable Profile through runtime.inComposition, which calls the composable lambda with
 * that composer. Profile lays out a scrolling column in a Box: the header, the user summary, the
 * warnings and one tappable row per action. The snackbar host and, while the sheet flag is set, a
 * sign-out confirmation are pinned to the bottom of that Box. The sheet's buttons report through
 * ProfileState.onSignOut, and Profile never changes sheetState itself.
 */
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
import androidx.compose.material.Surface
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
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import app.dynamictext.ProfileDynamicText
import app.model.UserUIModel
import uimodel.ProfileActions

/** What the profile screen shows: the signed-in user, whether it is loading, its texts and the last message. */
data class ProfileState(
    val user: UserUIModel?,
    val isLoading: Boolean,
    val dynamicText: ProfileDynamicText?,
    val message: String?,
    val onSignOut: (Boolean) -> Unit,
)

/**
 * The profile screen, as the ProfileFragment body (app.ui.lambdas2.ComposeScreenContent variant 5) calls
 * it: the snackbar host, the profile, whether the device is online, the actions and the sign-out sheet's
 * state. No file of the first commit holds it: written from that call. The rows follow the fields of the
 * actions (app.model.ProfileClickables); the vehicles row's action is the body's empty handler.
 */
object ProfileScreens {
    /**
     * The change flags are not read here, and inComposition passes 0 flags to the wrapped content.
     */
    @JvmStatic
    fun ProfileScreen(
        snackbarState: SnackbarHostState,
        profileState: ProfileState,
        navigationState: State<Boolean>,
        actions: ProfileActions,
        sheetState: MutableState<Boolean>,
        composer: Composer,
        changed: Int,
    ) {
        // Read here, in the body's own scope, so that a change recomposes the body.
        val online = navigationState.value
        // This is passed on as a plain Boolean, so only the owner of sheetState can hide the sheet
        // again.
        val sheetShown = sheetState.value
        runtime.inComposition(composer) { Profile(snackbarState, profileState, online, actions, sheetShown) }
    }

    @Composable
    private fun Profile(
        snackbarState: SnackbarHostState,
        profileState: ProfileState,
        online: Boolean,
        actions: ProfileActions,
        sheetShown: Boolean,
    ) {
        // The Box lets the snackbar host and the sheet be aligned over the scrolling column
        // instead of after it.
        Box(Modifier.fillMaxSize()) {
            // The scroll state is remembered across recompositions; the padding comes after the
            // scroll, so it lies inside the scrolled content.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A missing dynamic text gives an empty header. The weight takes the free
                    // width, which pushes the close button to the row's end.
                    Text(profileState.dynamicText?.titleProfileHeader ?: "", Modifier.weight(1f), style = MaterialTheme.typography.h5)
                    TextButton(onClick = actions.onClickClose) { Text(stringResource(R.string.title_close_button)) }
                }
                // The spinner shows above the user lines and rows, which are drawn as well.
                if (profileState.isLoading) CircularProgressIndicator()
                // With no user, the name and points lines are left out. The trim drops the joining
                // space when one part is empty, so "Ann" and "" give "Ann".
                profileState.user?.let { user ->
                    Text("${user.name} ${user.lastName}".trim(), style = MaterialTheme.typography.h6)
                    // This line shows only when the user has a reward model, for example "120
                    // points · Gold".
                    user.profileRewardUIModel?.let { Text("${it.pointsBalance} points · ${it.tierStatus}") }
                }
                // The offline notice and the last message both use the error colour and can show
                // together.
                if (!online) Text("No internet connection", color = MaterialTheme.colors.error)
                profileState.message?.let { Text(it, color = MaterialTheme.colors.error) }
                // The rows are built from label and handler pairs and shown in this order, each
                // full width, clickable and followed by a divider. Two labels come from string
                // resources, read in this composable scope.
                listOf(
                    "Account details" to actions.onClickViewDetails,
                    "Rewards" to actions.onClickRewards,
                    "Payment methods" to actions.onClickPaymentMethods,
                    "Order history" to actions.onClickOrders,
                    "My feed" to actions.onClickMyFeed,
                    "Addresses" to actions.onClickAddresses,
                    "Vehicles" to actions.onClickVehicles,
                    "Locations" to actions.onClickLocation,
                    "Chopt Drop" to actions.onClickBrandDrop,
                    stringResource(R.string.label_gift_card) to actions.onClickGiftCard,
                    "FAQ and support" to actions.onClickFaq,
                    "Nutrition and allergens" to actions.onClickNutrition,
                    "Privacy policy" to actions.onClickPrivacyPolicy,
                    stringResource(R.string.label_terms_of_use) to actions.onClickTermsOfUse,
                    "Facebook" to actions.onClickFacebookButton,
                    "Instagram" to actions.onClickInstagramButton,
                    "Twitter" to actions.onClickTwitterButton,
                    "Sign out" to actions.onClickLogout,
                ).forEach { (label, onClick) ->
                    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
                    Divider()
                }
            }
            // The host is placed after the column, so it draws over it at the bottom centre.
            SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
            // The sign-out sheet, over the bottom of the screen.
            if (sheetShown) {
                // The sheet shares the bottom centre with the snackbar host; being drawn later and
                // elevated, it covers it.
                Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter), elevation = 8.dp) {
                    Column(Modifier.padding(16.dp)) {
                        Text("Sign out?", style = MaterialTheme.typography.h6)
                        Row {
                            // Cancel reports false and confirm reports true through the same
                            // callback.
                            TextButton(onClick = { profileState.onSignOut(false) }) { Text("Cancel") }
                            TextButton(onClick = { profileState.onSignOut(true) }) { Text("Yes, sign out") }
                        }
                    }
                }
            }
        }
    }
}
