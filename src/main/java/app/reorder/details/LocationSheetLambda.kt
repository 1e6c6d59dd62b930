/*
 * Composable sheet content that reads the reorder view model's location details and order data,
 * wraps the dismiss and back callbacks in remembered actions, and hands everything to
 * LocationSheetBody as one LocationSheetUiState. The dismiss and back wrappers survive
 * recomposition until their callback changes, while the hide action is rebuilt on each pass.
 */
package app.reorder.details

import androidx.compose.runtime.Composer
import app.dynamictext.LocationConfirmationDynamicText
import app.foundation.SheetHideAction
import app.hex.CoroutineContextHolder
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.location.compose.LocationSheetBody
import app.location.compose.LocationSheetUiState
import app.location.delivery.ReorderViewModel
import app.ui.callbacks2.ActionInvoker2
import app.ui.lambdas2.OwnerProviderLambda
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.DateTimeUtil

internal class LocationSheetLambda(
    private val viewModel: ReorderViewModel,
    private val onDismiss: Function0<Unit>,
    private val onBack: Function0<Unit>,
    private val dateTimeUtil: DateTimeUtil,
    private val confirmationTexts: LocationConfirmationDynamicText,
    private val coroutineScope: CoroutineContextHolder,
    private val sheetState: BottomSheetState,
    private val onHidden: Function0<Unit>
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 and the composer allows skipping; for example
        // changed 16 skips, while 17 (bit 0 set) recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val locationDetails = viewModel.locationDetails.value
            // Null when no reorder data is loaded.
            val rawDate = viewModel.reOrderData?.placedAtUnformatted
            composer.startReplaceGroup(-23999645)
            val dismissChanged = composer.changed(onDismiss)
            var handleDismiss = composer.rememberedValue()
            // Rebuilt when onDismiss differs from the last composition or no value is stored yet,
            // so a new callback is never hidden behind an old wrapper.
            if (dismissChanged || handleDismiss === Composer.Empty) {
                handleDismiss = OwnerProviderLambda(5, onDismiss)
                composer.updateRememberedValue(handleDismiss)
            }
            composer.endReplaceGroup()
            // Not remembered, so a new action is built on every recomposition.
            val hideSheet = SheetHideAction(coroutineScope, sheetState, onHidden, 2)
            composer.startReplaceGroup(-23989721)
            val backChanged = composer.changed(onBack)
            var handleBack = composer.rememberedValue()
            if (backChanged || handleBack === Composer.Empty) {
                handleBack = ActionInvoker2(3, onBack)
                composer.updateRememberedValue(handleBack)
            }
            composer.endReplaceGroup()
            // Falls back to PICKUP when the reorder data or its service type is null.
            val serviceType = viewModel.reOrderData?.serviceType ?: ServiceType.PICKUP
            LocationSheetBody(
                LocationSheetUiState(
                    locationDetails, rawDate, handleDismiss as Function0<Unit>, hideSheet, handleBack as Function0<Unit>, dateTimeUtil,
                    serviceType, false, viewModel.isDeliveryLocationServiceable,
                    confirmationTexts, viewModel.isDeliveryPaused, ""
                ),
                composer,
                8
            )
        }
    }
}
