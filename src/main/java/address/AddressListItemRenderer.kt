/*
 * Renders one row of a lazy address list by passing the address at the given index, the shared
 * view model and both callbacks to AddressItem.
 */
package address

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.location.address.LocationViewModel
import app.ui.common.AddressItem
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

internal class AddressListItemRenderer(
    private val addresses: List<UserAddressesUiModel>,
    private val viewModel: LocationViewModel,
    private val onAddressSelected: (UserAddressesUiModel) -> Unit,
    private val onAddressRemoved: (UserAddressesUiModel) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within addresses, or the lookup throws IndexOutOfBoundsException, so
        // the list's item count must match addresses.size.
        AddressItem(viewModel, addresses[index], onAddressSelected, onAddressRemoved)
    }

}
