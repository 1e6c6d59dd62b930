/*
 * Binds an order to a callback so it can run later with no arguments. Both variant branches make
 * the same call, so the variant value never changes the result.
 */
package app.reorder.details

import com.welriro.welriro.android.app.ui.reorder.models.Order

internal class OrderActionRunnable(
    private val callback: (Order) -> Unit,
    private val order: Order,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                this.callback(this.order)
            }
            else -> {
                this.callback(this.order)
            }
        }
    }
}
