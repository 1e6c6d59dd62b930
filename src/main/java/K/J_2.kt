/**
 * Bridge: the shrunk name of a merged one-argument lambda; kind 2 is the my-items tab row's tab click (written from
 * MyItemsComposables.TabRow's call): the soft keyboard is hidden, the tapped tab becomes the selected one and the
 * row's listener, if any, is told its index.
 */
package K

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class J_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) = when (kind) {
        2 -> {
            val index = (argument as Number).toInt()
            (first as SoftwareKeyboardController?)?.hide()
            (second as MutableState<Int>).value = index
            (third as ((Int) -> Unit)?)?.invoke(index)
            Unit
        }
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
