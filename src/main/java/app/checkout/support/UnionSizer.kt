/*
 * Combines two intrinsic measurables into one whose intrinsic sizes are each the larger of the
 * two, so a layout sized from it fits both. Equality compares both parts in order, so swapped
 * parts make a different UnionSizer unless the parts are equal.
 */
package app.checkout.support

import kotlin.math.max
import androidx.compose.ui.unit.LayoutDirection

class UnionSizer(
    val first: IntrinsicMeasurable,
    val second: IntrinsicMeasurable,
) : IntrinsicMeasurable {
    override fun measureMinWidth(scope: b1.b_2): Int {
        // Example: min widths of 40 and 70 give 70.
        return max(first.measureMinWidth(scope), second.measureMinWidth(scope))
    }

    override fun measureMinHeight(scope: b1.b_2): Int {
        return max(first.measureMinHeight(scope), second.measureMinHeight(scope))
    }

    override fun measureMaxWidth(scope: b1.b_2, direction: LayoutDirection): Int {
        return max(
            first.measureMaxWidth(scope, direction),
            second.measureMaxWidth(scope, direction),
        )
    }

    override fun measureMaxHeight(scope: b1.b_2, direction: LayoutDirection): Int {
        return max(
            first.measureMaxHeight(scope, direction),
            second.measureMaxHeight(scope, direction),
        )
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
            other is UnionSizer &&
                other.first == first &&
                other.second == second

    override fun hashCode(): Int =
        second.hashCode() * 31 + first.hashCode()

    override fun toString(): String =
        "($first \u222a $second)"
}
