/*
 * Places one run of children, the placeables from startIndex up to endIndex, when invoked with a
 * PlaceableScope. Each child's computed coordinate is its alignment applied to the space it leaves
 * free, plus a per-run offset. Its other coordinate comes from crossAxisPositions, indexed from
 * zero within the run.
 */
package app.checkout.support

import app.ui.compose.DirectionProvider
import app.ui.compose.LayoutChild
import app.ui.compose.PlaceableScope
import units.IntrinsicDirection

class ArrangeChildrenLambda(
    val crossAxisOffset: IntArray?,
    val index: Int,
    val startIndex: Int,
    val endIndex: Int,
    val placeables: Array<LayoutChild?>,
    val measureStack: LayoutState,
    val crossAxisLayoutSize: Int,
    val layoutDirection: DirectionProvider,
    val crossAxisPositions: IntArray
) : Function1<PlaceableScope, Unit> {
    override fun invoke(placeableScope: PlaceableScope) {
        // A null offset array means no run is shifted.
        val offset = crossAxisOffset?.get(index) ?: 0
        for (j in startIndex until endIndex) {
            // A null entry in the slice throws here.
            val placeable = placeables[j]!!
            val measurable = placeable.parentData() as? ChildLayoutData
            layoutDirection.getLayoutDirection()
            // The child's own alignment wins over the default one.
            val finalConcreteSchema = measurable?.crossAxisAlignment ?: measureStack.defaultMeasurable
            // Free space: a layout size of 100 and a child width of 40 give 60; the alignment maps
            // that to a position, and an offset of 5 is then added.
            val childCrossAxisSize = crossAxisLayoutSize - placeable.measuredWidth()
            val crossAxisPosition =
                finalConcreteSchema.measureIntrinsic(
                    childCrossAxisSize,
                    IntrinsicDirection.Ltr
                ) + offset
            PlaceableScope.placeChild(
                placeableScope,
                placeable,
                crossAxisPositions[j - startIndex],
                crossAxisPosition
            )
        }
    }
}
