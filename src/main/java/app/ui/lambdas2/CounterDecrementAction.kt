/*
 * Handles a tap that lowers a quantity counter: it decrements the shared count, reports a removal
 * through the change callback and, when accessibility is on, announces the new count. When
 * constructed with isIncrement true, a count of one or less with a non-null navigator launches
 * SuspendSetFlowCoroutine in the given scope instead, leaving the count and callback untouched.
 * Every branch that decrements runs the same steps in the same order: lower the value, call
 * onChange, format the message from the lowered value, then announce it.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.constants.FeeCalculator
import app.checkout.support.MiscUtils
import app.location.compose.IndexRepository
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ChangeKind

class CounterDecrementAction(
    private val isIncrement: Boolean,
    private val counter: MutableState<Int>,
    private val onChange: (ChangeKind) -> Unit,
    private val context: Context,
    private val navigator: IndexRepository?,
    private val coroutineScope: CoroutineScope,
    private val scope: MenuBuilderViewModel
) : Function0<Unit> {
    override fun invoke() {
        // This branch makes no lower-bound check before decrementing, so a count of 0 becomes -1
        // and is still reported and announced.
        if (!isIncrement) {
            counter.value--
            onChange(ChangeKind.REMOVE)
            // The text is formatted after the decrement, so it carries the new value; for example,
            // 3 becomes 2 and the announcement is formatted with 2.
            val s = String.format(
                context.getString(R.string.counter_decrement_ada_text),
                counter.value
            )
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                    as AccessibilityManager
            // The event is only built and sent while the accessibility service is enabled; the
            // decrement and onChange have already happened either way.
            if (am.isEnabled) {
                val event = AccessibilityEvent.obtain()
                MiscUtils.populateAccessibilityEvent(
                    event,
                    AccessibilityEvent.TYPE_ANNOUNCEMENT,
                    FeeCalculator::class.java,
                    context,
                    s
                )
                am.sendAccessibilityEvent(event)
            }
        } else {
            // Example: with a value of 1 and a navigator set, the coroutine is launched and the
            // count stays 1. With a value of 2 the else branch runs and the count becomes 1. With
            // a null navigator, the count is lowered even from 1.
            if (counter.value <= 1 && navigator != null) {
                coroutineScope.launch(
                    block = SuspendSetFlowCoroutine(scope, navigator)
                )
            } else {
                counter.value--
                onChange(ChangeKind.REMOVE)
                val s = String.format(
                    context.getString(R.string.counter_decrement_ada_text),
                    counter.value
                )
                val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                        as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    MiscUtils.populateAccessibilityEvent(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        FeeCalculator::class.java,
                        context,
                        s
                    )
                    am.sendAccessibilityEvent(event)
                }
            }
        }
    }
}
