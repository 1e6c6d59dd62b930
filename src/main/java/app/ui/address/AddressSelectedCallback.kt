package app.ui.address

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

/**
 * In no file: what app/ui/lambdas2/FragmentEventHandler kind 12 runs once the restaurant delivering to the typed
 * address is saved as the chosen one: the menu opens with the bundle it made (delivery, that restaurant).
 */
class AddressSelectedCallback(
    private val fragment: AddressFragment,
    val request: AddressApiRequest,
    private val bundle: Bundle,
    val details: LocationDetails,
) : () -> Unit {
    override fun invoke() = fragment.findNavController().navigate(R.id.menuFragment, bundle)
}
