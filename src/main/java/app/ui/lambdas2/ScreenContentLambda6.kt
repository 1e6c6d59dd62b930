package app.ui.lambdas2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.constants.CartNavigationEvent
import app.ui.screens.AddressListBuilder
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.ui.profile.fragments.NavigationAction

/**
 * The content that the first commit's addresses body (MultiActionLambda's last branch) frames with composeContent;
 * no file holds it: written from that call, ScreenContentLambda6(fragment, 5). Kind 5 is the AddressesFragment's
 * content: the home address row, then the saved addresses listed by the first commit's AddressListBuilder (a card per
 * address that opens its edit screen, then the link that adds an address), or with none saved the first commit's
 * empty address list.
 */
class ScreenContentLambda6(private val target: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runtime.inComposition(composer) {
        val fragment = target as AddressesFragment
        val viewModel = fragment.viewModel
        val addresses by viewModel.addresses.collectAsState()
        val addressesState = remember { mutableStateOf<List<UserAddressesUiModel>>(emptyList()) }
        addressesState.value = addresses
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(16.dp)) {
            Text("Addresses", style = MaterialTheme.typography.h6)
            // Nothing of the first commit navigates to the home address: this row opens it.
            Text(stringResource(R.string.header_home_address), Modifier.fillMaxWidth().clickable {
                viewModel.onAddressAction?.invoke(NavigationAction(ActionOnlyNavDirections(R.id.homeAddressFragment)))
            }.padding(vertical = 12.dp))
            // As the first commit's UiEventDispatcher kind 15: the add-address screen is handed the default address.
            val addAddress = {
                (fragment.requireActivity() as MainActivity).navigateToRoute(CartNavigationEvent.ADDRESSES_TO_ADD_ADDRESS,
                    bundleOf("default_user_address" to viewModel.defaultUserAddress), fragment)
            }
            // None saved: the first commit's empty address list (ComposeFragment variant 1), its link adding one.
            if (addresses.isEmpty()) key("empty") { ComposeFragment(1, addAddress).invoke(currentComposer, 0) }
            else LazyColumn(
                state = listState,
                content = AddressListBuilder(viewModel, scope, addressesState, { viewModel.userAddress.value = it }, addAddress, listState)
            )
        }
    }
}
