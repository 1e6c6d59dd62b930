package com.welriro.welriro.android.app.ui.location.fragments

import android.os.Bundle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import app.ui.callbacks2.ActionLambda2
import app.ui.compose4.ComposeScreenHelpers
import app.ui.lambdas2.ComposeBlockLambda
import app.ui.lambdas2.LocationScreenContent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/** navigate_from value of a details screen opened to update the caller's location. */
const val NavigateFrom = "navigate_from_location_details"

/** nav_from_home value of screens opened from the home page. */
const val NavigateFromHomePage = "navigate_from_home_page"

val WhiteColor = Color.White

@Composable
fun EatsMasterTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** Events the location screens post for the home page. */
sealed class EventMessage {
    data class UpdateLocationDetail(val locationDetails: LocationDetails?) : EventMessage()
    data class UpdateUserConfirmLocation(val address: UserAddressesUiModel?) : EventMessage()
    data class UpdateUserAddressRestaurantsMenuItems(val address: UserAddressesUiModel?) : EventMessage()
    data class UpdateUserSelectedAddress(val address: UserAddressesUiModel?) : EventMessage()
}

object HomeFragmentDirections {
    /** Back to the home page with the chosen location or address: the screens above it leave the back stack. */
    data class BackToHome(
        val isUserMoveAnotherPage: Boolean,
        val locationDetails: LocationDetails? = null,
        val address: UserAddressesUiModel? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.home
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isUserMoveAnotherPage", isUserMoveAnotherPage)
                putParcelable("location_details", locationDetails)
                putParcelable("address", address)
            }
    }
}

/**
 * The join of the first commit's details body (app/checkout/compose/ScreenLambda, its last branch,
 * still out of the build with the other branches of that merged class): the fragment's frame with
 * the details content, LocationScreenContent, its call action (ActionLambda2 kind 11: the dialer
 * opened with the number filled in) and its back arrow (ComposeBlockLambda(fragment, 6)).
 */
@Composable
fun LocationDetailsRoute(locationDetails: LocationDetails?, onBack: () -> Unit) {
    val fragment = FragmentManager.findFragment<LocationDetailsFragment>(LocalView.current)
    val composer = currentComposer
    fragment.composeContent(
        ComposeScreenHelpers.composableLambda(967219680, composer, LocationScreenContent(fragment, ActionLambda2(fragment, 11), ComposeBlockLambda(fragment, 6))),
        composer,
        70
    )
}
