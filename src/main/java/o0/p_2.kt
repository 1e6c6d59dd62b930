/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.BlockGraphicsLayerModifier, the graphicsLayer { } node
 * (o = its layerBlock, placed with the layer). The class is internal to its library: the bridge names its node type.
 */
package o0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope

typealias p_2 = Modifier.Node

private val layerBlockField by lazy {
    Class.forName("androidx.compose.ui.graphics.BlockGraphicsLayerModifier").getDeclaredField("layerBlock").apply { isAccessible = true }
}

@Suppress("UNCHECKED_CAST")
val Modifier.Node.o: GraphicsLayerScope.() -> Unit get() = layerBlockField.get(this) as GraphicsLayerScope.() -> Unit
