/*
 * Maps each transition between two list items to a SwipeState holding a running offset. The
 * offsets map is shared and changed on every call, so results depend on the order of calls. Each
 * item's key keeps the offset that was last given to it. An unknown source item starts at 0, and a
 * step to another item moves the offset one step.
 */
package app.motion

import U.ColorScheme
import androidx.compose.runtime.MutableState
import app.ui.support.UiSupport
import ui.fling.ItemInput
import ui.fling.ItemKey
import ui.fling.ItemScale
import ui.fling.ItemSize
import ui.fling.SwipeState

internal class ItemOffsetMapper(
    private val offsets: MutableMap<String, Float>,
    private val state: ScrollStateHolder,
    private val positionProvider: (ItemInput) -> ItemKey,
    private val sizeProvider: (ItemInput) -> ItemSize,
    private val alphaProvider: (ItemInput) -> ItemScale,
    private val items: ColorScheme,
    private val layoutDirection: MutableState<Boolean>
) : (ItemInput) -> SwipeState {
    override fun invoke(input: ItemInput): SwipeState {
        // Only transitions whose source item is in the current items list get providers' values;
        // any other gets the NONE key and size.
        return if (items.value.contains(input.fromItem())) {
            val animationOffset = when (offsets[input.fromItem().key]) {
                null -> {
                    offsets[input.fromItem().key] = 0f
                    0f
                }

                else -> {
                    // Non-null here, since the null case was handled in the branch above.
                    offsets[input.fromItem().key]!!
                }
            }

            // moving to another item steps the offset by one in the current direction
            val currentOffset = when (input.toItem().key) {
                input.fromItem().key -> animationOffset
                else -> {
                    // Either flag reverses the step: from offset 0, going "a"→"b" stores 1 under
                    // "b", or −1 when reversed.
                    if (state.isReversed.value || UiSupport.readBoolean(layoutDirection)) {
                        animationOffset.dec()
                    } else {
                        animationOffset.inc()
                    }
                }
            }
            // Stored under the destination key so the next transition from that item continues
            // from this value.
            offsets[input.toItem().key] = currentOffset
            SwipeState(
                positionProvider(input),
                sizeProvider(input),
                currentOffset,
                alphaProvider(input)
            )
        } else {
            SwipeState(ItemKey.NONE, ItemSize.NONE)
        }
    }
}
