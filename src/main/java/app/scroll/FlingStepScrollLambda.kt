/*
 * Runs one frame of an animated scroll toward item `index`: it clamps the animation's current
 * value to `result`, scrolls by the part not yet recorded in `consumed`, and stops the animation
 * when the scroll falls short or the value passes `boundDistance`. The Ref fields are shared with
 * the caller, which sees applied distance in `consumed` and a cleared `animationRunning` when a
 * stop comes from a short scroll or the stuck check. `loopCount` is only read here; from two
 * upward it permits jumps closer to the target. A final check either snaps to `index` and
 * `scrollOffset` or throws `ScrollOverflowException`.
 */
package app.scroll

import app.animation.ScrollCancellation
import app.animation.ScrollMeasureState
import app.content.InAppMessageNavigator
import app.content.ScrollItemInfo
import androidx.compose.foundation.lazy.LazyListState as ScrollState
import app.math.MathHelpers
import app.motion.DeltaScroller
import app.util4.UiHelpers
import kotlin.jvm.internal.Ref

class FlingStepScrollLambda(
    val navigator: InAppMessageNavigator,
    val index: Int,
    val result: Float,
    val consumed: Ref.FloatRef,
    val scroller: DeltaScroller,
    val animationRunning: Ref.BooleanRef,
    val forward: Boolean,
    val boundDistance: Float,
    val loopCount: Ref.IntRef,
    val scrollOffset: Int,
    val velocityThreshold: Ref.ObjectRef<*>,
) : (ScrollMeasureState) -> Unit {
    val maxDistance: Int = 100

    override fun invoke(animation: ScrollMeasureState) {
        val navigator = this.navigator
        val index = this.index
        val outOfBounds = MenuInstance.isOutOfBounds(navigator, index)
        val animationRunning = this.animationRunning
        val scrollOffset = this.scrollOffset
        val forward = this.forward
        if (!outOfBounds) {
            val result = this.result
            // Clamping keeps the target from passing `result` in either direction: with result 300
            // and animated value 350 the target is 300, and with result -300 and value -350 it is
            // -300.
            val target = if (result > 0.0f) UiHelpers.minFloat((animation.valueState.value as Number).toFloat(), result)
            else UiHelpers.maxFloat((animation.valueState.value as Number).toFloat(), result)
            val consumed = this.consumed
            // Only the increment since the previous frame is scrolled, e.g. target 120 with 80
            // already consumed gives delta 40.
            val delta = target - consumed.element
            val scrolled = scroller.scrollBy(delta)
            if (!MenuInstance.isOutOfBounds(navigator, index) && !LoyaltyCardUIModel.isStuck(forward, navigator, index, scrollOffset)) {
                // A shorter scroll than requested means the list could not move further, so the
                // animation ends without adding this delta to `consumed`.
                if (delta != scrolled) {
                    animation.stop()
                    animationRunning.element = false
                    return
                }
                consumed.element += delta
                val boundDistance = this.boundDistance
                if (forward) {
                    // Passing the bound stops the animation, but this frame's delta is already
                    // counted and the jump and final checks below still run.
                    if ((animation.valueState.value as Number).toFloat() > boundDistance) {
                        animation.stop()
                    }
                } else if ((animation.valueState.value as Number).toFloat() < -boundDistance) {
                    animation.stop()
                }
                val maxDistance = this.maxDistance
                // Backward jump example: index 20, itemCount 300 gives 280 > 100, so the list
                // jumps to item 120.
                val loopCount = this.loopCount
                // After two passes, jump directly to within maxDistance items of the target.
                if (forward) {
                    if (loopCount.element >= 2) {
                        // With no laid-out items the first visible index is taken as 0; e.g. index
                        // 250 and first visible 10 give 240 > 100, so the list jumps to item 150.
                        val firstItem = (navigator.owner as ScrollState).layoutInfo.items.firstOrNull() as ScrollItemInfo?
                        if (index - (if (firstItem != null) (navigator.owner as ScrollState).firstVisibleItemIndex else 0) > maxDistance) {
                            (navigator.owner as ScrollState).scrollToItem(index - maxDistance, 0)
                        }
                    }
                } else if (loopCount.element >= 2 && navigator.itemCount - index > maxDistance) {
                    (navigator.owner as ScrollState).scrollToItem(maxDistance + index, 0)
                }
            }
        }
        // Runs on every frame, including when the item was out of bounds on entry, so a stuck
        // target always ends at the exact index and offset.
        if (LoyaltyCardUIModel.isStuck(forward, navigator, index, scrollOffset)) {
            (navigator.owner as ScrollState).scrollToItem(index, scrollOffset)
            animationRunning.element = false
            animation.stop()
        } else if (MenuInstance.isOutOfBounds(navigator, index)) {
            val offset = MathHelpers.roundFloatToInt(navigator.itemOffset(index))
            // The item's offset is rounded to whole pixels and carried out with the cancellation
            // value, ending the animation through the exception.
            throw ScrollOverflowException(offset, velocityThreshold.element as ScrollCancellation)
        }
    }
}
