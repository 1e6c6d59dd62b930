/**
 * Bridge: the shrunk name of a merged content lambda of the fragments' bodies (in no file; written
 * from its callers' calls): kind 1 the payment method list's content, kind 2 the FAQ and support
 * screen's content (ComposableRenderer), kind 5 the delivery address screen's content, which the
 * AddressFragment body (FragmentContentLambda kind 11) hands its frame.
 */
package U

import address.AddressSubmitAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.screens.AddressConfirmButton
import address.TopBarTitleLambda
import androidx.constraintlayout.compose.ConstraintLayout
import app.dimens.AppColors
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.checkout.compose.ActionLambda
import app.constants.CartNavigationEvent
import app.dimens.AppTheme
import app.ui.callbacks2.ActionRunner
import app.ui.compose4.Divider as LocationComposables
import com.google.android.libraries.places.api.Places
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.CenteredCircularProgress
import com.welriro.welriro.android.app.ui.location.fragments.CustomSnackbarHost
import com.welriro.welriro.android.app.ui.location.fragments.EatsMasterTheme
import com.welriro.welriro.android.app.ui.location.fragments.WhiteColor
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListContent
import com.welriro.welriro.android.app.ui.support.fragment.FaqAndSupportFragment

class K0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> runtime.inComposition(composer) { (target as PaymentMethodListFragment).PaymentMethodListContent() }
            2 -> runtime.inComposition(composer) { FaqAndSupportContent(target as FaqAndSupportFragment) }
            5 -> runtime.inComposition(composer) { AddressContent(target as AddressFragment) }
        }
    }
}

/**
 * FAQ and support: the first commit's top bar (title and back, ActionLambda kind 2), then the way
 * to the questions and the way to contact support (ActionRunner kind 11, which hands on the flags
 * of the screen the user came from).
 */
@androidx.compose.runtime.Composable
private fun FaqAndSupportContent(fragment: FaqAndSupportFragment) {
    Column(Modifier.fillMaxWidth().padding(AppTheme.dimens(currentComposer).spacing)) {
        ActionLambda({ fragment.findNavController().navigateUp() }, 2).invoke(null, currentComposer, 0)
        TextButton(onClick = {
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.FaqSupportToFAQ, null, fragment)
        }) {
            Text(stringResource(R.string.label_faq))
        }
        TextButton(onClick = { ActionRunner(11, fragment).invoke() }) {
            Text(stringResource(R.string.header_contact_support))
        }
    }
}

/**
 * The delivery address screen: the chosen place (the fragment's selectedPlace) is looked up; an address
 * without a house number, or one no restaurant serves, is refused with the first commit's address sheet;
 * else the restaurants that deliver there are listed, and "Confirm address" keeps the nearest for delivery
 * and hands on to the first commit's AddressSubmitAction.
 */
@Composable
private fun AddressContent(fragment: AddressFragment) {
    val viewModel = fragment.getViewModel()
    val context = LocalContext.current
    val place = fragment.selectedPlace
    val placesClient = remember { fragment.placesClient ?: Places.createClient(context).also { fragment.placesClient = it } }
    LaunchedEffect(place) {
        if (place != null) viewModel.selectPlace(context, place, placesClient)
    }
    val delivery by viewModel.getAddressApiResponse.collectAsState()
    val restaurants = delivery.data.orEmpty()
    // A failed lookup is told in the screen's snackbar (the first commit's ShowServerErrorCoroutine).
    LaunchedEffect(delivery) {
        if (delivery.serverError) address.ShowServerErrorCoroutine(fragment, delivery).invoke(this)
    }
    EatsMasterTheme {
        CustomSnackbarHost(hostState = fragment.dialogState)
        Surface(color = WhiteColor) {
            Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
                // The first commit's top bar of the address screens (address/TopBarTitleLambda): the back arrow
                // (label_address_back_arrow) and the title, upper-cased.
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    val brand = AppColors.primary.value.toLong()
                    TopBarTitleLambda(this, {}, { fragment.onBackToHome() }, brand, 0, stringResource(R.string.header_address_screen), Modifier, brand)
                        .invoke(currentComposer, 0)
                }
                if (place != null) {
                    Text(place.primaryText, Modifier.padding(top = 8.dp))
                    Text(place.secondaryText)
                }
                LazyColumn(Modifier.weight(1f, false)) {
                    items(restaurants) { location ->
                        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                            Text(location.name)
                            Text(location.address1)
                            Text("${location.city}, ${location.state} ${location.zip}")
                        }
                        Divider()
                    }
                }
                // The first commit's confirm button: enabled for an address while nothing loads; here also held
                // back while the lookup has given no restaurant or refused the address.
                val addressText = remember(place) { mutableStateOf(place?.primaryText.orEmpty()) }
                AddressConfirmButton(
                    addressText, viewModel, restaurants.isEmpty() || viewModel.addressSheetType.value != null,
                    LocalSoftwareKeyboardController.current!!,
                    { request: AddressApiRequest -> confirm(fragment, restaurants.first(), request) },
                    deliveryAddressRequest(fragment), context
                ).invoke(currentComposer, 0)
            }
            CenteredCircularProgress(modifier = Modifier.fillMaxSize(), loadingProgress = fragment.addressLoadingState)
        }
        // Delivery unavailable here: "Order pickup" takes the user back to the location screen, as the screen
        // event the fragment's body observes (FragmentContentLambda kind 11, FragmentEventHandler kind 7).
        viewModel.addressSheetType.value?.let {
            LocationComposables.AddressSheet(viewModel, it) {
                viewModel.screenEvent.value = app.constants.NavigationData("AddressFragment", "navigation_status_delivery_unavailable")
            }
        }
    }
}

/** The chosen address, as the server's address request has it. */
private fun deliveryAddressRequest(fragment: AddressFragment): AddressApiRequest {
    val address = fragment.getViewModel().deliveryRequest.value
    return AddressApiRequest(
        name = fragment.selectedPlace?.primaryText.orEmpty(),
        address1 = address.address1.orEmpty(),
        city = address.city.orEmpty(),
        state = address.state.orEmpty(),
        zip = address.zip.orEmpty(),
        isDefault = fragment.defaultUserAddress == null,
    )
}

/** The address [request] is kept with its restaurant; then the submit. */
private fun confirm(fragment: AddressFragment, details: LocationDetails, request: AddressApiRequest) {
    val viewModel = fragment.getViewModel()
    // The restaurant is kept with the address it delivers to, as the first commit's confirm (FragmentEventHandler kind 12) keeps it.
    details.address1 = request.address1; details.city = request.city; details.state = request.state; details.zip = request.zip
    viewModel.saveLocation(details, false, details.id) {
        AddressSubmitAction(fragment, request, android.os.Bundle(), details).invoke()
    }
}
