/*
 * Closes a modal bottom sheet and tells screen-reader users which sheet was dismissed. The current
 * value of the shared sheet-type state picks the name put into the formatted message. The
 * announcement is sent only when the accessibility manager reports that it is enabled. The sheet
 * is then hidden, and after a short pause the caller's dismissal callback runs. The method
 * suspends, so it must run inside a coroutine, as CheckoutActionLambda does.
 */
package app.checkout.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.accessibility.populateAnnouncement
import app.checkout.sheets.BottomSheetType
import app.ui.util.sheetName
import app.utils.AppUtils
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.delay

class BottomSheetDismissAnnouncement(
    private val context: android.content.Context,
    val sheetState: ModalBottomSheetState,
    private val onBottomSheetDismissed: () -> Unit,
    private val sheetTypeState: MutableState<BottomSheetType>,
) {
    suspend fun BottomSheetDismissAnnouncement() {
        val dismissedText = String.format(
            context.getString(R.string.bottom_sheet_dismissed_format),
            sheetName(sheetTypeState.value, context),
        )

        val accessibilityManager = context.getSystemService(
            android.content.Context.ACCESSIBILITY_SERVICE,
        ) as android.view.accessibility.AccessibilityManager

        if (accessibilityManager.isEnabled) {
            // The announcement goes out before hide() is awaited, so the closing animation does
            // not hold it back.
            val event = android.view.accessibility.AccessibilityEvent.obtain()
            populateAnnouncement(
                event,
                android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT,
                AppUtils::class.java,
                context,
                dismissedText,
            )
            accessibilityManager.sendAccessibilityEvent(event)
        }

        sheetState.hide()
        // This pause of 100 ms comes after hide() returns, so the callback runs only once the
        // sheet has finished hiding.
        delay(100L)
        onBottomSheetDismissed()
    }
}
