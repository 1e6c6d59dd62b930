package app.ui.compose

import C.K0_2
import E0.Q
import androidx.compose.ui.layout.MeasureResult

class SubGroupOption(val delegate: MeasureResult, val state: Q, val index: Int, val result: MeasureResult) : MeasureResult by delegate {
    
    /**
     * f is set before result.n() runs, and matching entries are removed only after it returns.
     */
    override fun n() {
        state.f = index
        result.n()
        // Removes the slot entries matched by the predicate
        state.m_2.entries.removeAll(K0_2(state, 1))
    }
}
