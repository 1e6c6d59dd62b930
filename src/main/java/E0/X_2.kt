/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.MeasureScope (what a measure lambda's first argument is cast
 * to; b0 = layout(width, height, alignmentLines, placementBlock), c = density).
 */
@file:JvmName("MeasureScopeX_2") // x_2.kt's facade is X_2Kt too

package E0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias X_2 = MeasureScope

@Suppress("UNCHECKED_CAST")
fun MeasureScope.b0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)

/** c: getDensity() (the field's paddings in pixels: `padding * measureScope.c()`). */
fun MeasureScope.c(): Float = density
