package app.common

import com.welriro.welriro.android.app.base.showLoading
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment

/**
 * A screen's action run once the network is there (ActionRunner kind 14 hands it to
 * requireNetworkThen). Kind 13: the add-address screen looks up the place the user picked
 * (its details fill the address), with the loader showing meanwhile.
 */
class ActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val fragment = target as AddAddressFragment
                val place = fragment.selectedPlace ?: return
                fragment.showLoading(true)
                fragment.viewModel.fetchPlaceDetails(fragment.requireContext(), place.placeID, place.fullAddress, fragment.placesClient)
            }
        }
    }
}
