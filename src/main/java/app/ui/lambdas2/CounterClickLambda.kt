/*
 * Runs as a click handler for a quantity counter. It raises or lowers a shared MutableState count
 * by one, with a floor of 1, and then announces the new value through the accessibility manager.
 * The action id decides the direction.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.checkout.support.MiscUtils
import app.constants.FeeCalculator

class CounterClickLambda(
    private val host: MenuBuilderViewModel,
    private val action: Int,
    private val countState: MutableState<Int>,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Set on every click, before the direction is checked, even when a decrement changes
        // nothing because the count is already at 1.
        host.hasRewardsApplied = true

        // Changes the count and announces the new value to accessibility services.
        val k = context
        val errorMessage = countState
        // Only the add drawable id counts as an increment. Any other id is handled as a decrement.
        if (action == R.drawable.ic_add) {
            errorMessage.value = errorMessage.value + 1
            val format = k.getString(R.string.counter_increment_ada_text)
            // The format gets the value after the change, so the announcement states the new
            // count. For example, going from 2 to 3 announces 3.
            val message = String.format(format, errorMessage.value)
            val manager = k.getSystemService("accessibility") as AccessibilityManager
            // The count has already changed by this point. Only building and sending the event
            // depends on accessibility being enabled.
            if (manager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                MiscUtils.populateAccessibilityEvent(event, 16384, FeeCalculator::class.java, k, message)
                manager.sendAccessibilityEvent(event)
            }
            return
        }
        // Decrements stop at 1. A count of 3 becomes 2 and is announced, while a count of 1 stays
        // 1 and nothing is announced.
        if (errorMessage.value > 1) {
            errorMessage.value = errorMessage.value - 1
            val format = k.getString(R.string.counter_decrement_ada_text)
            val message = String.format(format, errorMessage.value)
            val manager = k.getSystemService("accessibility") as AccessibilityManager
            if (manager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                MiscUtils.populateAccessibilityEvent(event, 16384, FeeCalculator::class.java, k, message)
                manager.sendAccessibilityEvent(event)
            }
        }
    }
}
