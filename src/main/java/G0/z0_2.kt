/**
 * Bridge: the shrunk name of androidx.compose.ui.node.ObserverModifierNode (T = onObservedReadsChanged, which the
 * app's nodes override under the shrunk name; yb.a_2.Y = observeReads re-runs their block). An interface over the
 * real one, since only the app's own nodes implement it.
 */
package G0

import androidx.compose.ui.node.ObserverModifierNode

interface z0_2 : ObserverModifierNode {
    fun T()

    override fun onObservedReadsChanged() = T()
}
