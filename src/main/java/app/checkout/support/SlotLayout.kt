/*
 * Decides whether an overflow slot is shown and where it fits in a line-based layout. fit checks
 * the available space and returns a SlotResult, and place turns such a result into a SlotPlacement
 * or null. fit can call itself again with unit 0 and containerHeight true, and from there once
 * more with isCompact true, so the recursion depth is bounded.
 */
package app.checkout.support

import kotlin.NoWhenBranchMatchedException

class SlotLayout(
    val maxLines: Int,
    val config: SlotConfig,
    val packedBounds: Long,
    val spacing: Int,
    val offset: Int,
    val padding: Int
) {
    fun place(
        result: SlotResult,
        expanded: Boolean,
        lineIndex: Int,
        itemCount: Int,
        remainingSpace: Int,
        lineItemCount: Int
    ): SlotPlacement? {
        if (!result.showOverflow) {
            return null
        }
        val slots = config
        val s = when (z.k_2.a(slots.type)) {
            0, 1 -> null
            2, 3 -> {
                val item: E0.U_2?
                val size: w.l?
                val placeable: E0.k0_2?
                if (expanded) {
                    item = slots.expandItem
                    size = slots.expandSize
                    placeable = slots.expandPlaceable
                } else {
                    // In collapsed mode the item is shown only from line minLines - 1 onward and
                    // only once itemCount reaches minCount. For example, minLines 2 needs a
                    // lineIndex of 1 or more.
                    item = if (lineIndex >= slots.minLines - 1 && itemCount >= slots.minCount) {
                        slots.collapseItem
                    } else {
                        null
                    }
                    size = slots.collapseSize
                    placeable = slots.collapsePlaceable
                }
                if (item != null) {
                    // size!! throws when an item is chosen but its size is null.
                    SlotPlacement(item, placeable, size!!.a)
                } else {
                    null
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        if (s == null) return null
        // fits is false for a negative lineIndex. It is also false on a line that already holds
        // items, when the high half of size exceeds remainingSpace or lineItemCount has reached
        // maxLines. Example: remainingSpace 50 and a high half of 60 give -10, so the slot does
        // not fit.
        s.fits = !(lineIndex < 0 ||
            lineItemCount != 0 && (remainingSpace - (s.size shr 32).toInt() < 0 || lineItemCount >= maxLines))
        return s
    }

    // Packed pairs keep their first value in the high 32 bits and the second in the low 32 bits.
    fun fit(
        spacing: Boolean,
        unit: Int,
        axis: Long,
        bounds: w.l?,
        flags: Int,
        y: Int,
        slotWidth: Int,
        containerHeight: Boolean,
        isCompact: Boolean
    ): SlotResult {
        val nextTotal = y + slotWidth
        if (bounds == null) {
            return SlotResult(true, true)
        }
        val config = config
        val configIndex = config.type
        val curR = bounds.a
        // The space checks run only for config type 1, or while flags is below spacing and the low
        // half of axis is at least the low half of bounds. Every other case reports true for both
        // flags.
        if (configIndex == 1 ||
            flags < this.spacing && (axis and 0xFFFFFFFFL).toInt() - (curR and 0xFFFFFFFFL).toInt() >= 0
        ) {
            val gap = offset
            val inset = padding
            val limits = packedBounds
            val lineLimit = maxLines

            // A nonzero unit that has reached maxLines, or whose axis high half is below the high
            // half of bounds, does not fit. In that case fit retries on a new axis with unit 0 and
            // keeps the first flag true, unless it is already inside a retry.
            if (unit != 0 && (unit >= lineLimit || (axis shr 32).toInt() - (curR shr 32).toInt() < 0)) {
                if (containerHeight) {
                    return SlotResult(true, true)
                }

                val bottom = w.l.a(b1.a_2.h(limits), (axis and 0xFFFFFFFFL).toInt() - inset - slotWidth)
                val nextUnit = w.l.a((curR shr 32).toInt() - gap, (curR and 0xFFFFFFFFL).toInt())
                val nextBounds = w.l(nextUnit)

                val result = fit(
                    spacing = spacing,
                    unit = 0,
                    axis = bottom,
                    bounds = nextBounds,
                    flags = flags + 1,
                    y = nextTotal,
                    slotWidth = 0,
                    containerHeight = true,
                    isCompact = false
                )
                return SlotResult(true, result.showOverflow)
            }

            val nextLeft = (curR and 0xFFFFFFFFL).toInt()
            val nextValue = maxOf(slotWidth, nextLeft) + y
            val children = if (isCompact) null else config.indicatorSize(flags, nextValue, spacing)

            // Example: axis high 100, bounds high 80, offset 4 and indicator high 20 give 100 - 80
            // - 4 - 20 = -4. The indicator does not fit, so a compact retry decides both flags.
            if (children != null &&
                (unit + 1 >= lineLimit ||
                    (axis shr 32).toInt() - (curR shr 32).toInt() - gap - (children.a shr 32).toInt() < 0)
            ) {
                if (isCompact) {
                    return SlotResult(true, true)
                }

                val compactUnit = w.l.a(
                    b1.a_2.h(limits),
                    (axis and 0xFFFFFFFFL).toInt() - inset - maxOf(slotWidth, nextLeft)
                )
                val compactResult = fit(
                    spacing = false,
                    unit = 0,
                    axis = compactUnit,
                    bounds = children,
                    flags = flags + 1,
                    y = nextValue,
                    slotWidth = 0,
                    containerHeight = true,
                    isCompact = true
                )
                return SlotResult(compactResult.showOverflow, compactResult.showOverflow)
            }
            return SlotResult(false, false)
        }
        return SlotResult(true, true)
    }
}
