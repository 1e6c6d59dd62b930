package com.welriro.welriro.android.app.ui.profile.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.screens.AddressListBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.os.bundleOf
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import androidx.navigation.findNavController
import app.location.address.LocationViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.welriro.welriro.android.app.R
import app.ui.compose4.Divider
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.util.isNetworkAvailable

/** One saved address: the first commit's card (ComposeHelpers.AddressCard), which [onClick] runs. */
@Composable
private fun AddressRow(address: UserAddressesUiModel, onClick: () -> Unit) {
    app.ui.compose7.ComposeHelpers.AddressCard(address, Modifier.fillMaxWidth().clickable(onClick = onClick))
}

/**
 * The join of the first commit's addresses body (MultiActionLambda's last branch, out with the other kinds of that
 * merged class): the status bar in the primary colour, and the fragment's frame with its content,
 * ScreenContentLambda6 kind 5 (the home address row and the saved addresses).
 */
@Composable
fun AddressesFragment.AddressesScreen() {
    val composer = currentComposer
    setStatusBarColor(app.dimens.AppColors.primary, false, composer, 566)
    composeContent(androidx.compose.runtime.internal.composableLambda(composer, 608757494, true, app.ui.lambdas2.ScreenContentLambda6(this, 5)), composer, 70)
}

/** The saved addresses; choosing one makes it the home (default) address. */
@Composable
fun HomeAddressFragment.HomeAddress() {
    val viewModel = remember { ViewModelProvider(this)[LocationViewModel::class.java] }
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.isInternetAvailable = { context.isNetworkAvailable(false) }
        viewModel.getUserAddress()
    }
    val addresses by viewModel.addresses.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        addresses.forEach { address ->
            AddressRow(address) { viewModel.updateAddress(address.id, address.toRequest(isDefault = true)) {} }
        }
    }
}

fun UserAddressesUiModel.toRequest(isDefault: Boolean = this.isDefault) = AddressApiRequest(
    name = name, company = company, address1 = address1, address2 = address2, city = city,
    state = state, zip = zip, deliveryInstruction = deliveryInstruction, isDefault = isDefault
)

/**
 * A new address: the street is searched and checked as for delivery, which refuses an address
 * without a house number; the rest is typed.
 */
@Composable
fun UserListItem(viewModel: LocationViewModel, selectedPlace: PlacesAutoCompleteUiModel?, defaultAddress: UserAddressesUiModel?) {
    val context = LocalContext.current
    val view = LocalView.current
    val placesClient = remember { Places.createClient(context) }
    LaunchedEffect(viewModel) {
        viewModel.isInternetAvailable = { context.isNetworkAvailable(false) }
        viewModel.onNoInternetCallback = {}
        selectedPlace?.let { viewModel.selectPlace(context, it, placesClient) }
    }
    val queryState = rememberSaveable { mutableStateOf(selectedPlace?.fullAddress ?: "") }
    var query by queryState
    var name by rememberSaveable { mutableStateOf("") }
    var address2 by rememberSaveable { mutableStateOf("") }
    var instructions by rememberSaveable { mutableStateOf("") }
    var isDefault by rememberSaveable { mutableStateOf(defaultAddress == null) }
    val suggestions by viewModel.placesAutoCompleteResponse.collectAsState()
    val found = viewModel.deliveryRequest.value
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Add address", style = MaterialTheme.typography.h6)
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
        OutlinedTextField(query, {
            query = it
            if (it.length >= 3) viewModel.autocompletePlaces(it, placesClient, TypeFilter.ADDRESS) else viewModel.clearPlaces()
        }, Modifier.fillMaxWidth(), label = { Text("Street address") })
        suggestions.data.forEach { suggestion ->
            Text(suggestion.fullAddress, Modifier.fillMaxWidth().clickable {
                query = suggestion.fullAddress
                viewModel.clearPlaces()
                viewModel.selectPlace(context, suggestion, placesClient)
            }.padding(vertical = 12.dp))
        }
        if (!found.address1.isNullOrEmpty()) Text("${found.address1}, ${found.city}, ${found.state} ${found.zip}")
        app.ui.forms.ApartmentField(address2, Modifier.fillMaxWidth()) { address2 = it }
        // Labelled by the first commit's delivery-instructions label (app/ui/lambdas2/AddIngredientsContent's last kind, 2:
        // label_delivery_instruction, floating once the field has focus or text).
        val instructionsFocused = remember { mutableStateOf(false) }
        OutlinedTextField(instructions, { instructions = it },
            Modifier.fillMaxWidth().onFocusChanged { instructionsFocused.value = it.isFocused },
            label = { app.ui.lambdas2.AddIngredientsContent(2, instructions, instructionsFocused).invoke(currentComposer, 0) })
        // The app's labelled checkbox, with the label the first commit's address form gives it (AddressFormContent kind 1).
        android.support.v4.media.session.a_2.n(
            stringResource(R.string.label_address_checkbox), isDefault, null, null, { isDefault = it }, currentComposer, 0, 12
        )
        // The first commit's confirm button (app/ui/screens/AddressConfirmButton): the form's address request saved, held
        // back (its searchLoading) until the street is found with its house number.
        val request = AddressApiRequest(
            name = name, address1 = found.address1 ?: "", address2 = address2, city = found.city ?: "",
            state = found.stateShortName ?: found.state ?: "", zip = found.zip ?: "",
            deliveryInstruction = instructions, isDefault = isDefault
        )
        // The button reads the view model's loading flag, a LiveData: observed (and read) here, so that its end enables it.
        viewModel.loadingState.observeAsState().value
        app.ui.screens.AddressConfirmButton(
            queryState, viewModel, found.address1.isNullOrEmpty() || found.streetNumber.isNullOrEmpty(),
            androidx.compose.ui.platform.LocalSoftwareKeyboardController.current!!,
            { saved: AddressApiRequest -> viewModel.saveAddress(saved) {} }, request, context
        ).invoke(currentComposer, 0)
        if (viewModel.browsingMessage.value.isNotEmpty()) Text(viewModel.browsingMessage.value, color = MaterialTheme.colors.error)
    }
    viewModel.addressSheetType.value?.let { Divider.AddressSheet(viewModel, it) }
}
