/*
 * Builds a dismissal announcement from the sheet description current when the coroutine runs, then
 * closes the sheet and moves the list, in that order on the caller's coroutine.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.launcher.AppLauncher
import app.ui.describe.SheetDescriptions
import menu.MenuBottomSheetData
import app.checkout.support.MiscUtils
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that announces the dismissal of a bottom sheet via accessibility,
 * hides the sheet and then scrolls the list to [position].
 */
@OptIn(ExperimentalMaterialApi::class)
class DismissAnnouncementCoroutine(
    val context: Context,
    val sheetState: ModalBottomSheetState,
    val listState: LazyListState,
    val position: Int,
    val statusFlow: MutableState<MenuBottomSheetData?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val format = context.getString(R.string.bottom_sheet_dismissed_format)
        val desc = SheetDescriptions.describe(statusFlow.value, context)
        val announcement = String.format(format, desc)
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The event is sent only when accessibility is enabled; hiding and scrolling happen either
        // way.
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            MiscUtils.populateAccessibilityEvent(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, AppLauncher::class.java, context, announcement)
            manager.sendAccessibilityEvent(event)
        }
        // hide suspends until the sheet is hidden, so the scroll below starts only after that and
        // does not run if the coroutine is cancelled during the hide.
        sheetState.hide()
        // A zero offset brings item position to the start of the list viewport.
        listState.scrollToItem(position, 0)
    }
}
