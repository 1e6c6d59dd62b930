package app.ui.screens

import app.dynamictext.ErrorDynamicText
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The add-address screen's generic error texts, under the name AddressErrorSnackbarShower reads them by. */
fun AddAddressFragment.getViewModel(): ErrorDynamicText = errorStrings()

/** The snackbar step in the call form of UiEventHandler2 kind 10 (a coroutine block with its completion, none yet). */
@Suppress("UNUSED_PARAMETER")
fun AddressErrorSnackbarShower(
    fragment: AddAddressFragment,
    model: GetDeliveryAddressByLocationUiModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = AddressErrorSnackbarShower(fragment, model)::invoke
