/*
 * Per-frame animation callback that scrolls by the change in the animated value, clamped to
 * `distance`, with progress kept in the shared `consumed`.
 */
package app.scroll

import app.animation.ScrollMeasureState
import app.motion.DeltaScroller
import app.util4.UiHelpers
import kotlin.jvm.internal.Ref

class ScrollAdjustLambda(
    val distance: Float,
    val consumed: Ref.FloatRef,
    val scroller: DeltaScroller,
) : (ScrollMeasureState) -> Unit {
    override fun invoke(animation: ScrollMeasureState) {
        val distance = this.distance
        // A distance of exactly zero keeps the target at 0.
        var target = 0.0f
        if (distance > 0.0f) {
            target = UiHelpers.minFloat((animation.valueState.value as Number).toFloat(), distance)
        } else if (distance < 0.0f) {
            target = UiHelpers.maxFloat((animation.valueState.value as Number).toFloat(), distance)
        }
        val consumed = this.consumed
        val delta = target - consumed.element
        // Stops on a short scroll or when clamping cut the value, e.g. distance 50 with value 60
        // gives target 50; `consumed` still gains the full delta.
        if (delta != scroller.scrollBy(delta) || target != (animation.valueState.value as Number).toFloat()) {
            animation.stop()
        }
        consumed.element += delta
    }
}
