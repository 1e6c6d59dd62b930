@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

/** A lazy list's scroll state: its first visible item and that item's offset, saved and restored as a pair. */
typealias ScrollState = LazyListState

/** Where the list stands: the first visible item's index and its scroll offset. */
class ScrollPosition(private val state: LazyListState) {
    fun index(): Int = state.firstVisibleItemIndex

    fun scrollOffset(): Int = state.firstVisibleItemScrollOffset
}

val ScrollState.scrollPosition: ScrollPosition get() = ScrollPosition(this)

fun ScrollState.layoutInfo(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.itemSpacing: Int get() = mainAxisItemSpacing

/**
 * The names that a copy of the list's drag handler (app/ui/callbacks2/ActionHandler kind 5, LazyListState's own
 * onScroll) reads, over the state's members: the measured layout that a small scroll shifts in place.
 */
typealias ScrollRange = LazyListLayoutInfo

fun ScrollRange.canScrollTo(delta: Int, updateAnimations: Boolean): Boolean =
    (this as LazyListMeasureResult).tryToApplyScrollWithoutRemeasure(delta, updateAnimations)

private fun stateField(name: String) = LazyListState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The copy's checks by the sign of the drag: a negative one moves toward the end. */
fun ScrollState.canScrollBackward(): Boolean = canScrollForward

fun ScrollState.canScrollForward(): Boolean = canScrollBackward

/** The scroll not yet taken by a layout pass. */
var ScrollState.pendingScroll: Float
    get() = scrollToBeConsumed
    set(value) = stateField("scrollToBeConsumed").setFloat(this, value)

@Suppress("UNCHECKED_CAST")
val ScrollState.rangeState: State<ScrollRange> get() = stateField("layoutInfoState").get(this) as State<ScrollRange>

val ScrollState.secondaryRange: ScrollRange? get() = postLookaheadLayoutInfo

val ScrollState.reverseDirection: Boolean get() = hasLookaheadPassOccurred

fun ScrollState.applyRange(range: ScrollRange, isLookingAhead: Boolean, itemsStayed: Boolean) =
    applyMeasureResult(range as LazyListMeasureResult, isLookingAhead, itemsStayed)

/** Set to Unit to place the items again. */
@Suppress("UNCHECKED_CAST")
val ScrollState.scrollFlag: MutableState<Unit> get() = stateField("placementScopeInvalidator").get(this) as MutableState<Unit>

fun ScrollState.dispatchScroll(delta: Float, info: ScrollRange) {
    LazyListState::class.java.getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, LazyListLayoutInfo::class.java)
        .apply { isAccessible = true }.invoke(this, delta, info)
}

/** What measures the list again when the scroll can't shift the layout in place. */
val ScrollState.scrollJob: Remeasurement? get() = remeasurement

fun Remeasurement.cancel() = forceRemeasure()

fun ScrollState.currentRange(): ScrollRange = layoutInfo
