/*
 * Provides one of two sheet actions, chosen by constructor. The context-based action announces the
 * opening sheet to accessibility services and launches ShowSheetCoroutine. The callback-based
 * action runs the close callback, clears the view model's shown flag and severity, then runs the
 * done callback. The three Any fields change meaning with variant and are cast back in invoke.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.R
import app.constants.CartNavigationEvent
import handlers.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MessageSeverity
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

class BottomSheetActions : Function0<Unit> {
    val variant: Int

    val host: Any

    val receiver: Any

    val sheetOrCallback: Any

    val severityState: MutableState<MessageSeverity>

    /**
     * Sets variant 1: host is the close callback, receiver the view model, sheetOrCallback the
     * done callback.
     */
    constructor(
        onClose: SheetDismissAction,
        viewModel: MenuBuilderViewModel,
        onDone: ScreenAction,
        severityState: MutableState<MessageSeverity>,
    ) {
        variant = 1
        host = onClose
        receiver = viewModel
        sheetOrCallback = onDone
        this.severityState = severityState
    }

    constructor(
        context: Context,
        scope: kotlinx.coroutines.CoroutineScope,
        severityState: MutableState<MessageSeverity>,
        sheetState: androidx.compose.material.ModalBottomSheetState,
    ) {
        variant = 0
        host = context
        receiver = scope
        this.severityState = severityState
        sheetOrCallback = sheetState
    }

    override fun invoke() {
        when (variant) {
            0 -> {
                val context = host as Context
                val format = context.getString(R.string.bottom_sheet_appeared_format)
                // Only DRESSING picks the dressing sheet name; ERROR, NONE or any other severity
                // names the error sheet.
                val sheetName = if (severityState.value == MessageSeverity.DRESSING) R.string.dressing_bottom_sheet
                else R.string.error_bottom_sheet
                val message = String.format(format, context.getString(sheetName))
                val manager = context.getSystemService("accessibility") as AccessibilityManager
                // Announces the opened sheet to accessibility services.
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    E.j_2.s(event, 16384, CartNavigationEvent::class.java, context, message)
                    manager.sendAccessibilityEvent(event)
                }
                // The sheet coroutine is launched whether or not accessibility is enabled.
                val showSheet = ShowSheetCoroutine(sheetOrCallback as androidx.compose.material.ModalBottomSheetState, null)
                (receiver as CoroutineScope).launch(block = showSheet)
                return
            }
            else -> {
                (host as Function0<*>).invoke()
                (receiver as MenuBuilderViewModel).bottomSheetShown = false
                // The flags are reset after host runs and before the done callback, so the done
                // callback sees bottomSheetShown false and severity NONE.
                severityState.value = MessageSeverity.NONE
                (sheetOrCallback as Function0<*>).invoke()
                return
            }
        }
    }
}
