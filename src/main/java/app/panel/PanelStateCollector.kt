package app.panel

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import androidx.window.layout.FoldingFeature

/**
 * Flow collector that takes the first FoldingFeature feature of each layout update
 * and forwards it to the downstream collector.
 */
class PanelStateCollector(
    val collector: FlowCollector<FoldingFeature>,
    val panelController: PanelController,
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        // Updates whose list a holds no FoldingFeature entry are dropped, so downstream only ever receives a
        // non-null FoldingFeature.
        val foldingFeature =
            value.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                ?: return
        collector.emit(foldingFeature)
    }
}
