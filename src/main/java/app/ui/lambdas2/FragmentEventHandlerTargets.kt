package app.ui.lambdas2

import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import app.checkout.CheckoutViewModel
import app.location.address.LocationViewModel
import app.menu.ui.ValidatedField
import app.model2.RegistrationScreenContentDto
import app.network3.DataWrapper
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

/* Members that the first commit's FragmentEventHandler reads and the running classes name otherwise; written from those calls. */

/** Kind 3: a response's HTTP status, its code. */
val DataWrapper<*>.statusCode: Int? get() = code

/** Kind 3: the response's error on the fragment's message line, with the retry it is handed. */
fun CheckoutFragment.handleError(message: String?, retry: CallbackAction) = showErrorMessage(message) { retry() }

/** Kinds 3 and 4: the checkout's busy flag (its order in progress), cleared after each response. */
val CheckoutViewModel.isLoading: MutableState<Boolean> get() = isProcessingOrder

fun CheckoutViewModel.resetState() {
    isProcessingOrder.value = false
}

/** Kind 5 (ModalDrawer's offset lambda): the drawer's offset, read as the library's public `offset`. */
@OptIn(ExperimentalMaterialApi::class)
val DrawerState.a: DrawerState get() = this

@OptIn(ExperimentalMaterialApi::class)
fun DrawerState.i(): Float = offset

/** Kind 6 (SnackbarHost's semantics): the dismiss action set on a snackbar (`N0.C_2.c`). */
fun N0.C_2.c(receiver: SemanticsPropertyReceiver, action: () -> Any?) = receiver.dismiss { action() as Boolean }

/** Kind 12: the address screen's view model, the restaurants delivering to the typed address, and their choice. */
val AddressFragment.addressViewModel: LocationViewModel get() = viewModel

class AddressLookup(val state: kotlinx.coroutines.flow.StateFlow<com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel>)

val LocationViewModel.locationsByAddress get() = AddressLookup(getAddressApiResponse)

fun LocationViewModel.selectLocation(details: LocationDetails, isPickup: Boolean, storeId: Int?, then: () -> Unit) =
    saveLocation(details, isPickup, storeId, then)

fun LocationViewModel.noNetworkAction(): () -> Unit = getNoInternetCallback()

/**
 * The last kind: the registration step's typed value (its email field, the form's first), the error line hidden, and
 * the state the provider gives (the form's button state).
 */
class StepForm(val input: StepInput)

class StepInput(private val field: ValidatedField) {
    fun update(text: String) = field.updateText(text)
    fun commit() = field.validate()
}

val RegistrationScreenContentDto.formState get() = StepForm(StepInput(registrationDetails.emailText))

val AuthViewModel.isErrorVisible get() = showError

@Suppress("UNCHECKED_CAST")
val AuthViewModel.uiState get() = isButtonEnabled as MutableState<Any?>

/**
 * In no file: the merged no-argument action FragmentEventHandler hands on, by kind: 4 the checkout's error dismissed
 * (its retry), 7 a snackbar dismissed (its semantics' dismiss action, which reports it handled).
 */
class CallbackAction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (target as CheckoutFragment).resetErrorState()
        else -> {
            (target as SnackbarData).dismiss()
            true
        }
    }
}
