package addressscreen

import address.EditAddressContent as EditAddressActions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.location.address.LocationViewModel
import app.welriro.functions.PointerOrAppBarLambda
import com.bumptech.glide.RequestManager
import com.google.android.libraries.places.api.net.PlacesClient
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/** The edit-address screen as the first commit's body calls it (ScreenContentLambda mode 2). */
object EditAddressScreen {
    /**
     * Shows the address at [index] of [addresses] in the edit-address form, with [dialogs] and [snackbars] as its
     * hosts and [clickables] (back, delete) as its actions.
     */
    @JvmStatic
    fun EditAddressContent(
        viewModel: LocationViewModel, openedFromLocation: Boolean, addresses: List<UserAddressesUiModel>, index: Int,
        placesClient: PlacesClient?, clickables: EditAddressClickables, dialogs: SnackbarHostState,
        snackbars: SnackbarHostState, requestManager: RequestManager?, composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        val fragment = FragmentManager.findFragment<EditAddressFragment>(LocalView.current)
        addresses.getOrNull(index)?.let {
            EditAddressForm(it, fragment.defaultEditAddress, snackbars, dialogs, viewModel, clickables)
        }
    }
}

/** Changes a saved address: its name, lines, instructions and whether it is the default; [clickables] are the body's edit actions. */
@Composable
fun EditAddressForm(
    address: UserAddressesUiModel,
    defaultAddress: UserAddressesUiModel?,
    dialogHostState: SnackbarHostState,
    pickerHostState: SnackbarHostState,
    viewModel: LocationViewModel,
    clickables: EditAddressClickables,
) {
    var name by rememberSaveable { mutableStateOf(address.name) }
    // The street line, which the first commit's edit content reads as the form's address state.
    val address1State = rememberSaveable { mutableStateOf<String?>(address.address1) }
    val address1 = address1State.value ?: ""
    var address2 by rememberSaveable { mutableStateOf(address.address2) }
    var city by rememberSaveable { mutableStateOf(address.city) }
    var state by rememberSaveable { mutableStateOf(address.state) }
    var zip by rememberSaveable { mutableStateOf(address.zip) }
    var instructions by rememberSaveable { mutableStateOf(address.deliveryInstruction) }
    var isDefault by rememberSaveable { mutableStateOf(address.isDefault) }
    val fragment = FragmentManager.findFragment<EditAddressFragment>(LocalView.current)
    // The edit form's states and actions as the first commit's edit-address pieces take them; its top bar
    // reads the back action and whether the screen was opened from the profile.
    val dto = EditAddressContentDto(
        viewModel, address, fragment.editAddressCount ?: 0, address1State,
        remember { mutableStateOf<UserAddressesUiModel?>(defaultAddress) },
        clickables,
        fragment.navigateProfileToEditAddress, clickables.onClickDelete, {}, dialogHostState, pickerHostState, {}, false
    )
    Column(Modifier.systemBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The first commit's top bar of this screen (PointerOrAppBarLambda: header_edit_address and the back).
        Row { PointerOrAppBarLambda(1, dto, LocalContext.current).invoke(this, currentComposer, 0) }
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
        OutlinedTextField(address1, { address1State.value = it }, Modifier.fillMaxWidth(), label = { Text("Street address") })
        app.ui.forms.ApartmentField(address2, Modifier.fillMaxWidth()) { address2 = it }
        OutlinedTextField(city, { city = it }, Modifier.fillMaxWidth(), label = { Text("City") })
        OutlinedTextField(state, { state = it }, Modifier.fillMaxWidth(), label = { Text("State") })
        OutlinedTextField(zip, { zip = it }, Modifier.fillMaxWidth(), label = { Text("Zip") })
        OutlinedTextField(instructions, { instructions = it }, Modifier.fillMaxWidth(), label = { Text("Delivery instructions") })
        Row {
            Checkbox(isDefault, { isDefault = it }, enabled = defaultAddress?.id != address.id)
            Text("Default address")
        }
        if (viewModel.browsingMessage.value.isNotEmpty()) Text(viewModel.browsingMessage.value, color = MaterialTheme.colors.error)
        // The first commit's edit content (address/EditAddressContent): its delete link (the body's onClickDelete) and
        // its save button, which saves the edited address once the street line is not empty.
        val request = AddressApiRequest(
            name = name, company = address.company, address1 = address1, address2 = address2, city = city,
            state = state, zip = zip, deliveryInstruction = instructions, isDefault = isDefault
        )
        EditAddressActions(dto, LocalSoftwareKeyboardController.current!!, LocalContext.current, request).invoke(currentComposer, 0)
        SnackbarHost(dialogHostState)
    }
}
