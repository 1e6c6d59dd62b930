/*
 * Closes the location bottom sheet and announces the closing to accessibility services. The view
 * model's visibility flag is cleared first. The message is then built from the dismissed-message
 * format and the label of the current sheet type. The suspending hide runs last, so the flag is
 * already false while the sheet animates away.
 */
package address

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import app.checkout.support.MiscUtils
import app.constants.FeeCalculator
import app.location.address.LocationViewModel
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.location.ui.LocationComposables
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType

internal suspend fun bottomSheetDismissAnnouncerAlt(
    viewModel: LocationViewModel,
    context: Context,
    sheetController: BottomSheetState,
    sheetTypeState: MutableState<LocationBottomSheetType>,
) {
    viewModel.sheetVisible.value = false

    val message = String.format(
        context.getString(R.string.bottom_sheet_dismissed_format),
        LocationComposables.bottomSheetTypeLabel(sheetTypeState.value, context)
    )
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Sending an event while accessibility is off throws IllegalStateException, so the event is
    // only built and sent when the manager is enabled.
    if (am.isEnabled) {
        val event = AccessibilityEvent.obtain()
        MiscUtils.populateAccessibilityEvent(
            event,
            AccessibilityEvent.TYPE_ANNOUNCEMENT,
            FeeCalculator::class.java,
            context,
            message
        )
        am.sendAccessibilityEvent(event)
    }

    sheetController.hide()
}
