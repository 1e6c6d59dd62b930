package reorder

import androidx.compose.runtime.Composer
import app.ui.composables.ComposeUiHelpers
import com.welriro.welriro.android.app.ui.reorder.models.Order

/** An order's row (app/welriro/functions/ComposeLambdaWrapper's last kind): the running order-history row, a tap to [onClick]. */
object OrderActions {
    @Suppress("UNUSED_PARAMETER")
    fun row(order: Order, onClick: (Any?) -> Any?, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        ComposeUiHelpers.OrderDetailsByService(order, { onClick(it) }, { onClick(it) }, { onClick(it) })
    }
}
