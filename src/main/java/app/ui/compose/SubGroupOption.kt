package app.ui.compose

import C.K0_2
import E0.Q
import E0.W_2

class SubGroupOption(val delegate: W_2, val state: Q, val index: Int, val result: W_2) : W_2 by delegate {
    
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
