package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.location.address.LocationViewModel
import app.ui.compose7.ComposeHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/**
 * A saved address's row, as the first commit's `address/AddressListItemRenderer` calls it (no file holds it): marked
 * while it is the view model's chosen address, chosen by a tap, its card the app's address card, and a link that
 * removes it.
 */
@Composable
fun AddressItem(
    viewModel: LocationViewModel,
    address: UserAddressesUiModel,
    onAddressSelected: (UserAddressesUiModel) -> Unit,
    onAddressRemoved: (UserAddressesUiModel) -> Unit,
) {
    Row(Modifier.fillMaxWidth().clickable { onAddressSelected(address) }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = viewModel.selectedAddress.value?.id == address.id, onClick = { onAddressSelected(address) })
        ComposeHelpers.AddressCard(address, Modifier.weight(1f))
        TextButton(onClick = { onAddressRemoved(address) }) { Text(stringResource(R.string.label_delete_address_layout)) }
    }
}
