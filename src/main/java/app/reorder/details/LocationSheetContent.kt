/*
 * Holds what the location confirmation sheet needs and, through a ColumnScope extension invoke,
 * renders LocationConfirmationSheet. The LocationConfirmationModel is built from the view model's
 * location details, reorder data and delivery flags. Because the model is rebuilt inside the
 * composable on every call, each composition reads the view model's current fields rather than
 * values captured when this holder was created.
 */
package app.reorder.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.cart2.CartLaunchAction
import app.dynamictext.LocationConfirmationDynamicText
import app.location.compose.LocationConfirmationSheet
import app.location.model.LocationConfirmationModel
import app.reorder.viewmodel.OrderHistoryViewModel
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class LocationSheetContent(
    private val viewModel: OrderHistoryViewModel,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val dateTimeUtil: DateTimeUtil,
    private val state: LocationConfirmationDynamicText,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // When reOrderData is null, the placed-at time is passed as null and the service type
        // falls back to PICKUP. CartLaunchAction receives the scope, the sheet state, onDismiss
        // and a fixed 1. The other arguments are passed as they are, including a fixed true.
        LocationConfirmationSheet(
            LocationConfirmationModel(
                viewModel.locationDetails,
                viewModel.reOrderData?.placedAtUnformatted, onFirstAction,
                CartLaunchAction(
                    scope,
                    sheetState,
                    onDismiss,
                    1
                ), onSecondAction, dateTimeUtil,
                this@LocationSheetContent.viewModel.reOrderData?.serviceType ?: ServiceType.PICKUP,
                true,
                viewModel.isDeliveryLocationServiceable,
                state,
                viewModel.isDeliveryPaused,
                ""
            )
        )
    }
}
