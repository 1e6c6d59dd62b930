/*
 * Callback that launches OrderItemsLoader in the given scope without waiting for it. The load is
 * cancelled along with the scope.
 */
package app.reorder.details

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderItemsLaunchAction(
    private val scope: CoroutineScope,
    private val fragment: OrderDetailsFragment,
    private val forceReload: Boolean,
) : () -> Unit {
    override fun invoke() {
        scope.launch { OrderItemsLoader(fragment, forceReload).run() }
    }
}
