/*
 * Adapts a `NodeCoordinator` to `LayoutCoordinates`. Positions between two wrapped coordinates go
 * through their common ancestor, or else through their outermost nodes. Root and window
 * conversions delegate to the wrapped coordinator, with `rootOffset` added to the input or to the
 * result. Bounds and matrix transforms are forwarded unchanged.
 */
package app.ui.compose

import app.ui.foundation.round
import app.ui.geometry.Offset
import app.ui.geometry.Rect
import app.ui.graphics.Matrix
import app.ui.helpers.UiHelpers
import app.ui.state.NodeCoordinator
import app.ui.style.IntSize

class WrappedCoordinates(val coordinates: NodeCoordinator) : LayoutCoordinates {

    /**
     * The offset is this node's position relative to the outermost node's parent, minus the
     * wrapped coordinator's position relative to the outermost node's wrapped coordinator.
     */
    fun rootOffset(): Offset {
        val root = UiHelpers.findOutermostNode(coordinates)
        return positionIn(root.parent, Offset.Zero).minus(
            coordinates.wrapped.positionInOther(root.wrapped, Offset.Zero),
        )
    }

    fun positionIn(
        other: LayoutCoordinates,
        localPosition: Offset,
    ): Offset {
        // With a shared ancestor, both offsets are measured in that ancestor and subtracted. For
        // example, if the other node is at (30,40), the local point is (5,5) and this node is at
        // (10,10), the result is (25,35).
        if (other is WrappedCoordinates) {
            val otherImpl = other.coordinates
            otherImpl.wrapped.ensureAttached()
            val ancestor = coordinates.wrapped.findCommonAncestor(otherImpl.wrapped)
                .findCoordinator()

            if (ancestor != null) {
                val fromParent = otherImpl.offsetIn(ancestor, false) + localPosition.round()
                val toParent = coordinates.offsetIn(ancestor, false)
                val result = fromParent - toParent
                return Offset(result.x.toFloat(), result.y.toFloat())
            }

            // Without a common ancestor, each side is measured to its outermost node plus that
            // node's offset. The difference is then mapped between the two outermost nodes'
            // `wrappedBy` coordinators, which must be non-null or `!!` throws.
            val fromRoot = UiHelpers.findOutermostNode(otherImpl)
            val accumulator = otherImpl.offsetIn(fromRoot, false) + fromRoot.offset + localPosition.round()
            val toRoot = UiHelpers.findOutermostNode(coordinates)
            val delta = accumulator - (coordinates.offsetIn(toRoot, false) + toRoot.offset)
            val rootPosition = Offset(delta.x.toFloat(), delta.y.toFloat())
            val toRootParent = toRoot.wrapped.wrappedBy!!
            val fromRootParent = fromRoot.wrapped.wrappedBy!!

            return toRootParent.positionInOther(fromRootParent, rootPosition)
        }

        // For coordinates of another type, the point is first placed relative to this node's
        // outermost parent. Then the outermost wrapped coordinator's position in `other` is added.
        val coords = UiHelpers.findOutermostNode(coordinates)
        val fromRoot = positionIn(coords.parent, localPosition)
        val toRoot = coords.wrapped

        return fromRoot + toRoot.positionInOther(other, Offset.Zero)
    }

    override val parentLayoutCoordinates: LayoutCoordinates?
        get() {
            // Throws `IllegalStateException` when the node is detached. The result is null when
            // the outer coordinator has no `wrappedBy`.
            check(isAttached) { "LayoutCoordinate operations are only valid when isAttached is true" }
            return coordinates.wrapped.layoutNode.nodes.outerCoordinator.wrappedBy?.findCoordinator()?.parent
        }

    override val isAttached: Boolean
        get() = coordinates.wrapped.attachedState().isAttached

    /**
     * The source coordinates are passed to `positionIn` as its `other` argument.
     */
    override fun localPositionOf(
        sourceCoordinates: LayoutCoordinates,
        relativeToSource: Offset,
    ): Offset = positionIn(sourceCoordinates, relativeToSource)

    /**
     * `rootOffset` is added to the local point before the wrapped coordinator converts it.
     */
    override fun localToRoot(relativeToLocal: Offset): Offset =
        coordinates.wrapped.localToRoot(relativeToLocal + rootOffset())

    override fun localBoundingBoxOf(
        sourceCoordinates: LayoutCoordinates,
        clipBounds: Boolean,
    ): Rect {
        // Forwards directly, with no `rootOffset` adjustment.
        return coordinates.wrapped.localBoundingBoxOf(sourceCoordinates, clipBounds)
    }

    override fun localToWindow(relativeToLocal: Offset): Offset =
        coordinates.wrapped.localToWindow(relativeToLocal + rootOffset())

    /**
     * Here `rootOffset` is added to the converted result rather than to the input.
     */
    override fun windowToLocal(relativeToWindow: Offset): Offset =
        coordinates.wrapped.windowToLocal(relativeToWindow) + rootOffset()

    override fun rootToLocal(relativeToRoot: Offset): Offset =
        coordinates.wrapped.rootToLocal(relativeToRoot) + rootOffset()

    /**
     * Both matrix operations forward to the wrapped coordinator unchanged.
     */
    override fun transformToRoot(matrix: Matrix) {
        coordinates.wrapped.transformToRoot(matrix)
    }

    override fun transformFrom(sourceCoordinates: LayoutCoordinates, matrix: Matrix) {
        coordinates.wrapped.transformFrom(sourceCoordinates, matrix)
    }

    /**
     * The size is built from the coordinator's width and height each time it is read.
     */
    override val size: IntSize
        get() = IntSize(coordinates.width, coordinates.height)
}
