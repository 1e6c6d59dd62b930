/*
 * Renders the body of the location modal sheet, choosing the content by the sheet type held in the
 * shared MutableState. An error sheet, a delivery-blocked dialog or a restaurant-offline dialog is
 * shown, with texts from the DTO's dynamic texts where present and string resources otherwise.
 * Actions hand the coroutine scope, sheet state, type holder and view model to the handlers, which
 * can hide the sheet or change the selection.
 */
package address

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import app.cart2.CartErrorComposables
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import dialog.renderConfirmationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.lambdas2.ActionDispatcher
import app.ui.lambdas2.DelegatingAction3
import app.location.address.LocationViewModel
import java.util.Locale

@Composable
fun ColumnScope.LocationBottomSheetContent(bottomSheetState: ModalBottomSheetState, viewModel: LocationViewModel, dto: LocationComposableDto, onRetry: () -> Unit, state: MutableState<LocationBottomSheetType>, coroutineScope: CoroutineScope, context: Context) {
    // Reading state.value here makes this composable recompose whenever the sheet type changes.
    when (state.value){
        LocationBottomSheetType.ERROR_SHEET -> {
            kotlin.jvm.internal.m.b(currentComposer, 0)
            // Height fraction tracks the sheet: half-expanded gives 0.5 of the available height,
            // any other state gives 0.8.
            val expandedSpacing = (if (bottomSheetState.currentValue == ModalBottomSheetValue.HalfExpanded) 0.5F else 0.8F)
            val modifier = Modifier.fillMaxHeight(expandedSpacing).composed(factory = ImeNavigationInsetsModifier)
            val orderInProgress = viewModel.errorSheetState
            // Counts as delivery for every tab except PICKUP, including when no tab is selected.
            val isDelivery = viewModel.selectedTab.value != LocationTabs.PICKUP
            // Falls back to an empty name when no location is selected.
            val locationName = viewModel.selectedLocation.value?.name ?: ""
            val dynamicText = dto.dynamicTexts
            // The retry wrapper is remembered per onRetry, so the same instance is reused across
            // recompositions until a new onRetry arrives.
            CartErrorComposables.errorBottomSheet(orderInProgress, isDelivery, locationName, false, dynamicText, HomeTileClickAction(coroutineScope, bottomSheetState, state, context, dto, viewModel), remember(onRetry) { DelegatingAction3(9, onRetry) }, modifier)
        }
        LocationBottomSheetType.ADDRESS_BLOCKED -> {
            // Uses the dynamic header only if dynamicTexts, addressDynamicText and the header are
            // all non-null; otherwise the resource string.
            val title = dto.dynamicTexts?.addressDynamicText?.headerDeliveryUnavailable ?: stringResource(R.string.delivery_unavailable)
            val desc = stringResource(R.string.delivery_unavailable_message)
            // Locale.ROOT keeps uppercasing independent of the device language, so button labels
            // avoid locale-specific case rules.
            val positiveCTA = stringResource(R.string.order_pickup).uppercase(Locale.ROOT)
            val negativeCTA = stringResource(R.string.close).uppercase(Locale.ROOT)
            renderConfirmationDialog(title, desc, positiveCTA, negativeCTA, null, BottomSheetDismissLauncher(coroutineScope, bottomSheetState, state, context, viewModel), false, ActionDispatcher(coroutineScope, viewModel, context, bottomSheetState, state, 3))
        }
        LocationBottomSheetType.RESTAURANT_OFFLINE -> {
            val title = dto.dynamicTexts?.addressDynamicText?.restaurantOnlineErrorTitle ?: stringResource(R.string.restaurant_online_error_delivery_unavailable_title)
            val descText = dto.dynamicTexts?.addressDynamicText?.restaurantOnlineErrorMsg ?: stringResource(R.string.restaurant_online_error_delivery_unavailable_message)
            val positiveButton = dto.dynamicTexts?.addressDynamicText?.restaurantOnlineErrorOkCta ?: stringResource(R.string.restaurant_online_error_delivery_unavailable_ok_cta)
            // No negative button is passed, so the only choice is OK, and the empty lambda is
            // passed as the final action.
            renderConfirmationDialog(title, descText, positiveButton, null, null, {
                // Hiding and selecting share one coroutine, so locationSelected runs only after
                // hide() returns.
                coroutineScope.launch {
                    bottomSheetState.hide()
                    viewModel.locationSelected(context, false)
                }
            }, false, EmptyActionLambda)
        }
        else -> {}
    }
}
