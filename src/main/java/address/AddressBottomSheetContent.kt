/*
 * Picks which confirmation dialog to draw in an address bottom sheet from the ordinal of the
 * current sheet type. Four ordinals are handled and any other draws nothing. Each branch calls
 * UiExtensions.renderConfirmationDialog. Its texts come from string resources or the
 * AddressDynamicText. Its confirm and dismiss callbacks are built from the shared coroutine scope,
 * the two modal sheet states, the location state and the view model. Because sheetType is a
 * MutableState read during composition, writing a new value recomposes into a different branch.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import actions.CloseSheetAction
import actions.EditAddressAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.dynamictext.AddressDynamicText
import app.flow.ext.UiExtensions
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import kotlinx.coroutines.CoroutineScope
import sheets.OfflineOkAction

@Composable
fun ColumnScope.AddressBottomSheetContent(
    sheetType: MutableState<AddressBottomSheetType>,
    by: AddressDynamicText,
    isKitchenOnForSchedule: Boolean,
    coroutineScope: CoroutineScope,
    addressClickables: EditAddressClickables,
    viewModel: LocationViewModel,
    bottomSheetScaffoldState: H2_2,
    locationState: MutableState<Any?>,
    bc: H2_2
) {
    // Branches follow the declaration order of AddressBottomSheetType
    when (sheetType.value.ordinal) {
        // Ordinal 0 is a single-button dialog whose texts all come from the no-street-address
        // resources; confirming runs an EditAddressAction over the view model and clickables, and
        // dismissing runs NoStreetAddressDismissAction.
        0 -> {
            with(UiExtensions) {
                renderConfirmationDialog(
                    dynamicTitle = stringResource(R.string.no_street_address_error_sheet_title),
                    dynamicContent = stringResource(R.string.no_street_address_error_sheet_subtitle),
                    dynamicConfirmButtonText = stringResource(R.string.no_street_address_error_sheet_button_text),
                    onConfirm = EditAddressAction(3, viewModel, addressClickables),
                    isLoading = false,
                    onDismiss = NoStreetAddressDismissAction
                )
            }
        }
        // Ordinal 1 takes its title and message from the dynamic text and its two button labels
        // from resources, so it shows both an order-pickup button and a close button.
        1 -> {
            with(UiExtensions) {
                val dynamicTitle = by.headerDeliveryUnavailable
                val confirmMsg = stringResource(R.string.order_pickup)
                val cancelMsg = stringResource(R.string.close)
                val onConfirm = OrderPickupAction(coroutineScope, bottomSheetScaffoldState, locationState, addressClickables, viewModel, isKitchenOnForSchedule)
                // The dismiss action, unlike the confirm action, also receives bc alongside the
                // other sheet state.
                val onDismiss = CloseSheetAction(coroutineScope, bottomSheetScaffoldState, bc, locationState, viewModel)
                renderConfirmationDialog(
                    dynamicTitle = dynamicTitle,
                    dynamicContent = by.msgDeliveryUnavailable,
                    dynamicConfirmButtonText = confirmMsg,
                    dynamicDismissButtonText = cancelMsg,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }
        }
        // Ordinal 2 shows the same texts and buttons as ordinal 1; only the two callbacks differ,
        // using the paused variants instead.
        2 -> {
            with(UiExtensions) {
                val dynamicTitle = by.headerDeliveryUnavailable
                val confirmMsg = stringResource(R.string.order_pickup)
                val cancelMsg = stringResource(R.string.close)
                val onConfirm = PausedOrderPickupAction(coroutineScope, bottomSheetScaffoldState, locationState, addressClickables, viewModel, isKitchenOnForSchedule)
                val onDismiss = PausedCloseAction(viewModel, locationState, coroutineScope, bottomSheetScaffoldState, bc, 0)
                renderConfirmationDialog(
                    dynamicTitle = dynamicTitle,
                    dynamicContent = by.msgDeliveryUnavailable,
                    dynamicConfirmButtonText = confirmMsg,
                    dynamicDismissButtonText = cancelMsg,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }
        }
        // Ordinal 3 takes every text, the button label included, from the dynamic text; dismissing
        // runs ReturnUnitAction, whose invoke is empty, so only the OK button has an effect.
        3 -> {
            with(UiExtensions) {
                renderConfirmationDialog(
                    dynamicTitle = by.restaurantOnlineErrorTitle,
                    dynamicContent = by.restaurantOnlineErrorMsg,
                    dynamicConfirmButtonText = by.restaurantOnlineErrorOkCta,
                    onConfirm = OfflineOkAction(coroutineScope, bottomSheetScaffoldState, bc, locationState, viewModel),
                    isLoading = false,
                    onDismiss = ReturnUnitAction
                )
            }
        }
        else -> {}
    }
}
