package events

import androidx.navigation.fragment.findNavController
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest

/**
 * The edit-address save (kind 9, ScreenContentLambda mode 2): the address the screen edits is saved,
 * as the default or not, and the screen goes back once the server has it.
 */
class FragmentTextLambda(private val target: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isDefault: Boolean) {
        when (kind) {
            else -> {
                val fragment = target as EditAddressFragment
                val address = fragment.editAddress ?: return
                fragment.viewModel.updateAddress(
                    address.id,
                    AddressApiRequest(
                        name = address.name, company = address.company, address1 = address.address1,
                        address2 = address.address2, city = address.city, state = address.state, zip = address.zip,
                        deliveryInstruction = address.deliveryInstruction, isDefault = isDefault,
                    )
                ) { fragment.findNavController().popBackStack() }
            }
        }
    }
}
