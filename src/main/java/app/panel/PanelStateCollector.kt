package app.panel

import androidx.window.layout.F_2
import androidx.window.layout.j_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that takes the first j_2 feature of each layout update
 * and forwards it to the downstream collector.
 */
class PanelStateCollector(
    val collector: FlowCollector<j_2>,
    val panelController: PanelController,
) : FlowCollector<F_2> {

    override suspend fun emit(value: F_2) {
        // Updates whose list a holds no j_2 entry are dropped, so downstream only ever receives a
        // non-null j_2.
        val foldingFeature =
            value.a.filterIsInstance<j_2>().firstOrNull()
                ?: return
        collector.emit(foldingFeature)
    }
}
