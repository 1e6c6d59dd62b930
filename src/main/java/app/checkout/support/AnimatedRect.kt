/*
 * Keeps a RectState in Compose snapshot state and reports its edges as intrinsic sizes, so layout
 * reads pick up rectangles set through setRect. Equality and the text form use the rectangle
 * current at call time.
 */
package app.checkout.support

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.LayoutDirection

class AnimatedRect(
    rectState: RectState,
    val label: String
) : IntrinsicMeasurable {

    /**
     * Structural equality means assigning an equal RectState records no change, so readers are not
     * invalidated.
     */
    val state = mutableStateOf(rectState, structuralEqualityPolicy())

    /**
     * Each intrinsic reads one edge: min width from top, min height from bottom, max width from
     * left and max height from right.
     */
    override fun measureMinWidth(scope: b1.b_2): Int =
        currentRect().top

    override fun measureMinHeight(scope: b1.b_2): Int =
        currentRect().bottom

    override fun measureMaxWidth(scope: b1.b_2, direction: LayoutDirection): Int =
        currentRect().left

    override fun measureMaxHeight(scope: b1.b_2, direction: LayoutDirection): Int =
        currentRect().right

    fun currentRect(): RectState = state.value as RectState

    override fun hashCode(): Int = label.hashCode()

    override fun equals(other: Any?): Boolean {
        return other === this || other is AnimatedRect && currentRect() == other.currentRect()
    }

    override fun toString(): String {
        return "$label(left=${currentRect().left}, top=${currentRect().top}, right=${currentRect().right}, bottom=${currentRect().bottom})"
    }

    fun setRect(rect: RectState) {
        state.value = rect
    }
}
