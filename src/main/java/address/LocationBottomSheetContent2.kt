/*
 * Builds the location bottom sheet's content for a scaffold slot. It takes the sheet's maximum
 * height from the screen height, wraps the sheet-related state in a new BottomSheetAction, and
 * packs the constructor values and fields of LocationComposableDto into one
 * LocationBottomSheetContentDto. LocationSheets.bottomSheetContent renders that dto. Only after
 * that are the snackbar-state effect and then the view-model effects registered.
 */
package address

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import actions.AddressSelectionAction
import actions.NavigateBackAction

import android.content.res.Configuration

import androidx.compose.ui.platform.LocalConfiguration

import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetContentDto
import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto

import kotlin.jvm.internal.Lambda

import sheets.LocationSheets

import app.dimens.AppThemeDimens as Dimensions

import app.location.address.LocationViewModel

class LocationBottomSheetContent2(
    private val onDismiss: OnDismissAction,
    private val sheetState: androidx.compose.foundation.lazy.LazyListState,
    private val viewModel: LocationViewModel,
    private val dto: LocationComposableDto,
    private val onCancel: OnCancelAction,
    private val snackbarState: androidx.compose.material.BottomSheetScaffoldState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onAddressPicked: AddressSelectionAction,
    private val onBack: NavigateBackAction,
    private val keyboardState: androidx.compose.ui.platform.SoftwareKeyboardController,
    private val addressesState: MutableState
) : Lambda<Unit>(3), (E.H_2, Composer, Int) -> Unit {

    override fun invoke(
        scaffoldPadding: E.H_2,
        composer: Composer,
        changed: Int
    ) {
        // With a masked flag of 16 and a skipping composer the body is skipped. scaffoldPadding is
        // not read on either path.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            val screenHeightDp = (composerImpl.consume(LocalConfiguration) as Configuration).screenHeightDp
            // This is the height left for the sheet. With screenHeightDp 800 and sheetTopOffset
            // 56, maxHeight is 744.
            val maxHeight = screenHeightDp - Dimensions.current(composerImpl).sheetTopOffset
            // A new BottomSheetAction is built on every run of the body, from the same scope,
            // snackbar state, keyboard controller and view model that the dto also receives.
            val sheetAction = BottomSheetAction(scope, snackbarState, keyboardState, viewModel)
            // addressesState must hold a List; any other value makes the cast inside the dto
            // arguments throw ClassCastException.
            LocationSheets.bottomSheetContent(
                LocationBottomSheetContentDto(
                    onDismiss,
                    addressesState.value as List<*>,
                    maxHeight,
                    sheetState,
                    viewModel,
                    dto.onClickLocationInfo,
                    onCancel,
                    snackbarState,
                    scope,
                    dto.placesClient,
                    dto.onPlaceSelectionByUser,
                    dto.eventBusCoroutineScope,
                    dto.onEditClick,
                    dto.onAddressSelected,
                    dto.onDeliverOrderClicked,
                    sheetAction,
                    dto.onOrderClick,
                    dto.navigationData,
                    dto.isFromPickUp,
                    onAddressPicked,
                    onBack,
                    dto.instructionSnackbarHostState
                ),
                composerImpl,
                8
            )
            LocationSheets.sheetStateEffect(snackbarState, composerImpl, 0)
            LocationSheets.sheetEffects(viewModel, scope, sheetState, composerImpl, 72)
        }
    }
}
