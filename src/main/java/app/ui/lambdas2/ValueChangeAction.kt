package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * The selection is read at click time. This class never writes selectedState itself and only
 * reports through onSelect.
 */
class UpdateAction(val index: Int, val onSelect: Function1<Int, Unit>, val selectedState: MutableState<Int>) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val selected: Int = this.selectedState.value
        // Only report a change when another index is picked
        if (selected != this.index) {
            this.onSelect.invoke(this.index)
        }
    }
}
