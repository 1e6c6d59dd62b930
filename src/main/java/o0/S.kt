/** Bridge: the shrunk name of androidx.compose.ui.graphics.GraphicsLayerScope (the receiver of a graphicsLayer block: pivot, scale, alpha are set on it). */
package o0

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias S = GraphicsLayerScope
