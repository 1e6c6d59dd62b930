/**
 * Bridge: the shrunk name of ui-graphics' SimpleGraphicsLayerModifier (private there), whose layer block
 * app/ui/lambdas2/FragmentEventHandler kind 11 copies; nothing constructs that kind. Its values as the block reads them
 * (o scaleX ... D compositingStrategy), and the block's other setters on GraphicsLayerScope:
 * n cameraDistance (a property) and shape (a function), e clip, b/o the shadow colours, r compositingStrategy. b, the
 * internal scope's changed-fields mask, has no public form: the public setters mark their fields themselves.
 */
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

class W_2(
    val o: Float, val p: Float, val q: Float, val r: Float, val s: Float,
    val t: Float, val u: Float, val v: Float, val w: Float, val x: Float,
    val y: TransformOrigin, val z: Shape, val A: Boolean, val B: Color,
    val C: Color, val D: CompositingStrategy,
)

var GraphicsLayerScope.b: Int
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") value) {}

var GraphicsLayerScope.n: Float
    get() = cameraDistance
    set(value) { cameraDistance = value }

var GraphicsLayerScope.r: CompositingStrategy
    get() = compositingStrategy
    set(value) { compositingStrategy = value }

fun GraphicsLayerScope.n(value: Shape) { shape = value }
fun GraphicsLayerScope.e(value: Boolean) { clip = value }
fun GraphicsLayerScope.b(value: Color) { ambientShadowColor = value }
fun GraphicsLayerScope.o(value: Color) { spotShadowColor = value }
