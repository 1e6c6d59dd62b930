/*
 * Holds an ItemKey, an ItemSize, a snapshot float initialised from value and a replaceable
 * RemoveFilterPredicate. The two-argument constructor starts the float at 0 and uses u_2.d(null,
 * 3) as the predicate.
 */
package ui.fling;

import o0.u_2;

public final class SwipeState {
    public final ItemKey anchors;
    public final androidx.compose.runtime.MutableFloatState offsetState;
    public RemoveFilterPredicate offset;
    public final ItemSize velocityTracker;

    public SwipeState(EnterTransitionData enterTransitionData, ExitTransitionData exitTransitionData) {
        this(enterTransitionData, exitTransitionData, 0.0f, u_2.d(null, 3));
    }

    public SwipeState(ItemKey itemKey, ItemSize itemSize, float value, RemoveFilterPredicate removeFilterPredicate) {
        this.anchors = itemKey;
        this.velocityTracker = itemSize;
        this.offsetState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
        this.offset = removeFilterPredicate;
    }
}
