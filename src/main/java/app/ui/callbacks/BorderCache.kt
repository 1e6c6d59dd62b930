package app.ui.callbacks

/**
 * Every field is nullable and mutable, and a fresh instance holds nothing.
 */
data class BorderCache(
        var imageBitmap: o0.f_2? = null,
        var canvas: o0.s_2? = null,
        var canvasDrawScope: q0.b_2? = null,
        var borderPath: o0.N_2? = null,
)
