package app.panel

import androidx.window.layout.F_2
import kotlinx.coroutines.flow.FlowCollector
import androidx.window.layout.FoldingFeature

/**
 * Flow collector that takes the first FoldingFeature feature of each layout update
 * and forwards it to the downstream collector.
 */
class PanelStateCollector(
    val collector: FlowCollector<FoldingFeature>,
    val panelController: PanelController,
) : FlowCollector<F_2> {

    override suspend fun emit(value: F_2) {
        // Updates whose list a holds no FoldingFeature entry are dropped, so downstream only ever receives a
        // non-null FoldingFeature.
        val foldingFeature =
            value.a.filterIsInstance<FoldingFeature>().firstOrNull()
                ?: return
        collector.emit(foldingFeature)
    }
}
