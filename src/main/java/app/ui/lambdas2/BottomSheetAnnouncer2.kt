/*
 * Builds a spoken accessibility message when a bottom sheet is dismissed, then launches a
 * coroutine on the sheet state. The constructor's kind picks the branch. Kind 0 reads the shared
 * state as a MenuBuilderUiModel and derives a label from it. Every other kind reads the state as
 * SheetContent and uses UiHelpers.getErrorMessage. Both branches put that text into the same
 * dismissed-format string and announce it before launching in the given scope.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.welriro.welriro.android.app.R
import app.constants.FeeCalculator
import app.sheets.SheetContent
import app.ui.bottomsheet.SheetStateTask
import app.ui.helpers.UiHelpers
import menu.MenuBuilderUiModel
import kotlinx.coroutines.launch

class BottomSheetAnnouncer2(
    private val context: Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val stateFlow: MutableState<*>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val kind: Int
) : Function0<Any?> {
    /**
     * The return type depends on the branch: kind 0 returns Unit, and every other kind returns the
     * Job from scope.launch, so callers should not rely on one result type.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val label = A1.i_2.N(stateFlow.getValue() as MenuBuilderUiModel, context)
                val msg = String.format(context.getString(R.string.bottom_sheet_dismissed_format), label)
                announce(context, msg)
                scope.launch(block = SheetStateLambda(sheetState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                val msg = String.format(context.getString(R.string.bottom_sheet_dismissed_format), UiHelpers.getErrorMessage(stateFlow.getValue() as SheetContent, context))
                announce(context, msg)
                return scope.launch(block = SheetStateTask(sheetState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

    private fun announce(context: Context, msg: String) {
        // When accessibility is off, no event is obtained or sent and the message is dropped
        // without error.
        val am = context.getSystemService("accessibility") as AccessibilityManager
        if (am.isEnabled) {
            val event = AccessibilityEvent.obtain()
            // The event is filled with a fixed event-type code, FeeCalculator as the class, and
            // the formatted message before it is sent.
            E.j_2.s(event, 16384, FeeCalculator::class.java, context, msg)
            am.sendAccessibilityEvent(event)
        }
    }

}
