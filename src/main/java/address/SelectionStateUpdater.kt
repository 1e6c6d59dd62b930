/*
 * On a true value, stores o0.w_2(addressId) in selectedAddress before onSelected runs. A false
 * value leaves the state as it is and is only forwarded.
 */
package address

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class SelectionStateUpdater(
    private val addressId: Long,
    private val onSelected: (Boolean) -> Unit,
    private val selectedAddress: MutableState<Color>
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            selectedAddress.value = o0.w_2(addressId)
        }
        onSelected(checked)
    }
}
