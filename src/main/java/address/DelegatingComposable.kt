/*
 * Routes one composable entry point to either the location list or an order item, casting three
 * untyped arguments to the types the chosen callee expects.
 */
package address

import androidx.compose.foundation.lazy.LazyListState as J_2
import androidx.compose.runtime.Composable
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.CoroutineScope
import reorder.OrderItem
import screens.LocationListContent
import app.location.address.LocationViewModel

/** Calls one of two composables with the captured arguments, picked by [kind]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DelegatingComposable(kind: Int, first: Any?, second: Any?, third: Any?) {
    when (kind) {
        // Kind 0 needs a view model, scope and list state in that order; any other kind takes the
        // order branch, and a wrong argument type throws a cast exception.
        0 -> LocationListContent(first as LocationViewModel, second as CoroutineScope, third as J_2)
        else -> OrderItem(
            first as Order,
            second as kotlin.jvm.functions.Function1<Order, Unit>,
            third as kotlin.jvm.functions.Function1<Boolean, Unit>,
        )
    }
}
