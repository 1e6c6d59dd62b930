/*
 * Semantics node that publishes scrolling details for a container. The constructor calls
 * `initScrollRange`, which builds the axis range from `reverseScrolling` and the overscroll action
 * from `reverseDirection`. `applySemantics` then writes a group flag, the scroll handler, the
 * range on the axis chosen by `orientation`, the optional overscroll action, an index action and
 * delta signs. As the range and action capture the reverse flags when built, changing those vars
 * needs another `initScrollRange` call before semantics are next applied.
 */
package app.scroll

import app.bridge.DispatchLambda
import app.bridge.LambdaDispatcher
import app.callbacks.ActionAdapter
import app.content.MenuCategory
import app.lambdas.IndexActionLambda
import app.lambdas.MaxScrollLambda
import app.lambdas.ScrollValueLambda
import app.motion.Orientation
import app.node.DelegatingNode
import app.reflection.ReadableProperty
import app.semantics.ScrollAxisDelta
import app.semantics.ScrollAxisRange
import app.semantics.SemanticsAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsProps
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.ui.state.SemanticsModifierNode

class ScrollableNode(
    canScroll: ReadableProperty,
    var scrollState: MenuCategory,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var reverseScrolling: Boolean,
) : DelegatingNode(), SemanticsModifierNode {
    /**
     * Assigned in `init`, so it is set before any `applySemantics` call.
     */
    lateinit var scrollAxisRange: ScrollAxisRange
    var overscrollEffect: DispatchLambda? = null
    var canScroll: Function0<*> = canScroll
    val pointerScrollHandler = LambdaDispatcher(this, 3)

    init {
        initScrollRange()
    }

    override fun isSemanticsBoundary(): Boolean {
        return false
    }

    fun initScrollRange() {
        val value = ScrollValueLambda(this, 4)
        val maxValue = MaxScrollLambda(this, 4)
        val reverseScrolling = this.reverseScrolling
        scrollAxisRange = ScrollAxisRange(value, reverseScrolling, maxValue)
        // Null when `reverseDirection` is false, which makes `applySemantics` leave out the
        // overscroll action.
        overscrollEffect = if (reverseDirection) DispatchLambda(this, 3) else null
    }

    override fun applySemantics(scope: SemanticsScope) {
        SemanticsProps.isGroup.set(scope, true)
        scope.set(SemanticsProps.scrollHandler, pointerScrollHandler)
        // Any orientation other than Vertical publishes the range on the horizontal axis.
        if (this.orientation == Orientation.Vertical) {
            SemanticsProps.verticalScrollAxisRange.set(scope, this.scrollAxisRange)
        } else {
            SemanticsProps.horizontalScrollAxisRange.set(scope, this.scrollAxisRange)
        }
        val overscrollEffect = this.overscrollEffect
        if (overscrollEffect != null) {
            scope.set(SemanticsActions.overscrollAction, SemanticsAction(null, overscrollEffect))
        }
        val indexAction = IndexActionLambda(this, 8)
        scope.set(SemanticsActions.indexAction, SemanticsAction(null, ActionAdapter(indexAction, 8)))
        // A reversed scroll state flips both signs: (-1, 1) instead of (1, -1).
        val delta = if (this.scrollState.isReversed) ScrollAxisDelta(-1, 1) else ScrollAxisDelta(1, -1)
        SemanticsProps.scrollDelta.set(scope, delta)
    }
}
