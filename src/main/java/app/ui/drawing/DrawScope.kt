package app.ui.drawing

/** Compose's drawing receiver, under the name the merged callbacks read. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** Takes a float value (a theme value handed on by ActionHandler kind 20). */
fun interface FloatConsumer {
    fun accept(value: Float)
}
