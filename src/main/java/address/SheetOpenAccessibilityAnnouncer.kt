/*
 * Opens a location bottom sheet and, when accessibility is enabled, announces it first. The
 * announcement text is the bottom_sheet_appeared_format string filled with the label that
 * LocationComposables gives the current sheet type. MiscUtils fills an obtained AccessibilityEvent
 * with that text, and the accessibility manager sends it. The show is launched in the supplied
 * scope whether or not anything was announced, and its Job is the callback's return value.
 */
package address

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import address.ModalSheetShowCoroutine.modalSheetShowCoroutine
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.LocationComposables
import app.constants.FeeCalculator
import app.checkout.support.MiscUtils

class SheetOpenAccessibilityAnnouncer(
    private val context: Context,
    private val scope: CoroutineScope,
    private val sheetType: MutableState<LocationBottomSheetType>,
    private val sheetState: ModalBottomSheetState
) : Function0<Any> {
    override fun invoke(): Any {
        val stringResource: String = context.getString(
            R.string.bottom_sheet_appeared_format
        )
        // The format receives one argument, the label for sheetType's value at the moment invoke
        // runs.
        val contentDescription_actionLabel: String = String.format(
            stringResource,
            LocationComposables.bottomSheetTypeLabel(
                sheetType.value,
                context
            )
        )
        // When accessibility is disabled no event is built, but the sheet is still shown below.
        val accessibilityManager: AccessibilityManager = context.getSystemService("accessibility") as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val event: AccessibilityEvent =
                AccessibilityEvent.obtain()
            MiscUtils.populateAccessibilityEvent(
                event,
                16384,
                FeeCalculator::class.java,
                context,
                contentDescription_actionLabel
            )
            accessibilityManager.sendAccessibilityEvent(event)
        }
        // Returns the launched Job; invoke itself does not wait for the sheet to finish showing.
        return scope.launch {
            modalSheetShowCoroutine(sheetState)
        }
    }
}
