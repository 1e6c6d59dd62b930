package com.welriro.welriro.android.app.ui.location.fragments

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import address.EditAddressContent as EditAddressActions
import androidx.fragment.app.FragmentManager
import app.welriro.functions.PointerOrAppBarLambda
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import app.ui.callbacks3.ScreenContentLambda
import androidx.fragment.app.Fragment
import app.location.address.LocationViewModel
import com.google.android.material.snackbar.Snackbar
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.util.isNetworkAvailable

/** True when a request may be sent: online and none already loading. */
fun Fragment.handleLoading(isLoading: Boolean): Boolean = !isLoading && requireContext().isNetworkAvailable(false)

/** Says the device is offline, with a retry. */
fun Fragment.handleNoInternetError(retry: () -> Unit) {
    val root = view ?: return
    Snackbar.make(root, "No internet connection", Snackbar.LENGTH_INDEFINITE).setAction("Retry") { retry() }.show()
}

/**
 * The edit-address screen as the first commit's fragment calls it: the join of the first commit's body,
 * app.ui.callbacks3.ScreenContentLambda mode 2, which makes the edit actions from the fragment (back, save, delete,
 * order pickup, a picked place, try again) and shows the form through addressscreen.EditAddressScreen.EditAddressContent.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EditAddressScreen(
    editAddress: UserAddressesUiModel?,
    defaultAddress: UserAddressesUiModel?,
    dialogHostState: SnackbarHostState,
    pickerHostState: SnackbarHostState,
    viewModel: LocationViewModel,
    onBackClicked: () -> Unit,
) {
    val view = LocalView.current
    val fragment = FragmentManager.findFragment<EditAddressFragment>(view)
    ScreenContentLambda(2, fragment, view.parent as ComposeView).invoke(currentComposer, 0)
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
