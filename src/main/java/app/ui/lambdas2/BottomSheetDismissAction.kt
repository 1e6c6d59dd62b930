/*
 * Handles dismissal of a modal bottom sheet. It builds a message naming which sheet closed and
 * announces it through the accessibility service when that service is enabled. It then launches
 * DressingSelectionCoroutine, which hides the sheet and may scroll the list to the section.
 */
package app.ui.lambdas2

import accessibility.SheetAnnouncement
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.AddIngredientScreenDto
import menu.MenuItemContentSection
import menu.MessageSeverity

internal class BottomSheetDismissAction(
    private val list: List<Any>?,
    private val section: MenuItemContentSection,
    private val context: Context,
    private val scope: CoroutineScope,
    private val messageSeverity: MutableState<MessageSeverity>,
    private val state: androidx.compose.material.ModalBottomSheetState,
    private val dressingState: AddIngredientScreenDto,
    private val scrollState: androidx.compose.foundation.lazy.LazyListState,
) {

    operator fun invoke() {
        // indexOf gives -1 when the section is not in the list, and the coroutine then skips
        // scrolling; a null list gives 0, the first item.
        val index = list?.indexOf(section) ?: 0
        // The dressing sheet name is used only for MessageSeverity.DRESSING; every other severity
        // names the error sheet.
        val message =
            String.format(
                context.getString(R.string.bottom_sheet_dismissed_format),
                context.getString(
                    if (messageSeverity.value == MessageSeverity.DRESSING)
                        R.string.dressing_bottom_sheet
                    else
                        R.string.error_bottom_sheet,
                ),
            )
        // Announce the dismissal to accessibility services
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // When accessibility is off, no event is built or sent, but the sheet is still hidden
        // below.
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            E.j_2.s(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, SheetAnnouncement::class.java, context, message)
            manager.sendAccessibilityEvent(event)
        }
        scope.launch {
            DressingSelectionCoroutine(state, dressingState, index, scrollState)()
        }
    }

}
