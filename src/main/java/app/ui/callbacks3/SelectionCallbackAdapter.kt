/*
 * Forwards a value to the wrapped callback after casting it to the type its kind expects: Boolean,
 * RecentOrderItemUiModel or Order. A value that does not match makes the cast throw.
 */
package app.ui.callbacks3

import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order

class SelectionCallbackAdapter(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit
{
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback(value as Boolean)
            1 -> callback(value as RecentOrderItemUiModel)
            else -> callback(value as Order)
        }
    }
}
