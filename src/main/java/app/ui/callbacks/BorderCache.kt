/*
 * Groups the nullable, mutable drawing objects for a border: an image bitmap, its canvas, a draw
 * scope and a path.
 */
package app.ui.callbacks

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

data class BorderCache(
        var imageBitmap: androidx.compose.ui.graphics.ImageBitmap? = null,
        var canvas: androidx.compose.ui.graphics.Canvas? = null,
        var canvasDrawScope: CanvasDrawScope? = null,
        var borderPath: androidx.compose.ui.graphics.Path? = null,
)
