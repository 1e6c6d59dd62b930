/*
 * Draws the confirm button of the address screen, choosing its label from the view model's state
 * on each invocation and sending the stored request to the confirm callback on click.
 */
package address

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.hex.AddressActionButton
import app.location.address.LocationViewModel
import app.ui.callbacks3.AccessibilityLabelSemantics
import app.util.AppHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AddressConfirmButtonContent(val viewModel: LocationViewModel, val isEditMode: Boolean, val onConfirm: (AddressApiRequest) -> Unit, val request: AddressApiRequest, val context: Context) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val locationViewModel = viewModel
        val isAddressesEmpty = locationViewModel.addresses.isEmpty()
        val isLocationLoading = locationViewModel.isLocationLoading
        val isInDeliveryZone = locationViewModel.outOfDeliveryZone.value == false
        val editing = isEditMode
        // The schedule-delivery label needs all four conditions. With no saved addresses, location
        // not loading, outOfDeliveryZone false and not editing, that label shows. If
        // outOfDeliveryZone is null or true, or any address is saved, the confirm label is used
        // instead.
        val buttonLabel = if (isAddressesEmpty && !isLocationLoading && isInDeliveryZone && !editing) {
            AppHelpers.readStringWithFlags(R.string.label_schedule_delivery_cta, false)
        } else {
            AppHelpers.readStringWithFlags(R.string.label_address_confirm_bt, false)
        }
        // The button is enabled in every mode, whatever the label.
        val buttonEnabled = true
        val contentDescriptionLambda = AccessibilityLabelSemantics(context, 2)
        // The request sent is the one given at construction, not one read at click time.
        val onClickLambda = { onConfirm(request) }
        AddressActionButton(
            modifier = Modifier.semantics(false, contentDescriptionLambda),
            buttonText = buttonLabel,
            onClick = onClickLambda,
            buttonEnabled = buttonEnabled
        )
    }
}
