package callbacks

import app.location.compose.LayoutOrPlaceLambda
import app.ui.callbacks3.viewModel
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment

/**
 * A place the user picked on the edit-address screen (kind 17, ScreenContentLambda mode 2): its address
 * is asked about as a fetched place is (LayoutOrPlaceLambda).
 */
class FragmentEventLambda(private val target: Any?, private val kind: Int) : (Place) -> Unit {
    override fun invoke(place: Place) {
        when (kind) {
            else -> {
                val fragment = target as EditAddressFragment
                LayoutOrPlaceLambda(fragment.requireContext(), place.address ?: "", fragment.viewModel)
                    .invoke(FetchPlaceResponse(place))
            }
        }
    }
}
