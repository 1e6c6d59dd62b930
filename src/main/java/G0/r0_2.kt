/**
 * Bridge: the shrunk name of NodeCoordinator's draw block call (kind 0): draws the coordinator's draw modifiers
 * on the canvas, in the given layer, as its own drawBlock does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package G0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator

class r0_2(
    private val coordinator: NodeCoordinator,
    private val canvas: Canvas,
    private val layer: GraphicsLayer?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        NodeCoordinator::class.java.getMethod(
            "access\$drawContainedDrawModifiers", NodeCoordinator::class.java, Canvas::class.java, GraphicsLayer::class.java
        ).invoke(null, coordinator, canvas, layer)
    }
}
