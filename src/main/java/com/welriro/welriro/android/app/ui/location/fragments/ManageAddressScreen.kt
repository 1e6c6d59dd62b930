/*
 * Holds the address screens' navigation values, a one-shot event wrapper, a typed route to the
 * location screen, and a loading spinner driven through a SnackbarHostState. showCircularProgress
 * posts a snackbar whose message is the private LOADING text. CenteredCircularProgress draws a
 * spinner only while that message is the current one. hideCircularProgress dismisses it.
 * showSnackbar suspends until its snackbar is dismissed, so the show call must be launched in its
 * own coroutine, and the hide call is what lets it return.
 */
package com.welriro.welriro.android.app.ui.location.fragments

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavDirections
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/** navigate_from values of the address screen. */
const val NavigateFromHome = "navigate_from_home"
const val NavigateFromLocationConfirmation = "navigate_from_location_confirmation"

object AddressListFragment {
    const val NavigateFromAddressList = "navigate_from_address_list"
}

/** A value handed to an observer once; peekContent reads it without handling it. */
class Event<out T>(private val content: T) {
    /**
     * Only getContentIfNotHandled can set this, so once true it stays true.
     */
    var hasBeenHandled = false
        private set

    /**
     * The first call returns the content and marks it handled, and every later call returns null.
     * With Event(5), the first call gives 5 and the second gives null, while peekContent still
     * gives 5.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}

object AddressFragmentDirections {
    /** To the location screen's delivery tab for the chosen address. */
    fun addressToNewLocation(userAddress: UserAddressesUiModel): NavDirections = object : NavDirections {
        // The location screen reads the chosen address under "user_address"; the false
        // "navigate_from_pickup" flag opens it for delivery.
        override val actionId = R.id.action_addressFragment_to_locationFragment
        override val arguments = Bundle().apply {
            putParcelable("user_address", userAddress)
            putBoolean("navigate_from_pickup", false)
        }
    }
}

/** A progress indicator shown while the host state holds a "loading" message. */
suspend fun SnackbarHostState.showCircularProgress() {
    // This does not return until the loading snackbar is dismissed, by hideCircularProgress or by
    // another snackbar replacing it.
    showSnackbar(LOADING)
}

fun SnackbarHostState.hideCircularProgress() {
    // Dismisses whatever snackbar is current, whether or not it is the loading one.
    currentSnackbarData?.dismiss()
}

private const val LOADING = "loading"

@Composable
fun CustomSnackbarHost(hostState: SnackbarHostState) {
    Box(Modifier.systemBarsPadding()) { SnackbarHost(hostState) }
}

@Composable
fun CenteredCircularProgress(modifier: Modifier, loadingProgress: SnackbarHostState) {
    // The spinner is tied to the exact LOADING text, so a snackbar with any other message on the
    // same host state shows no spinner.
    if (loadingProgress.currentSnackbarData?.message == LOADING) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
