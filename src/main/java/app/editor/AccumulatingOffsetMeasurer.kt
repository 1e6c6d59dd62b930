package app.editor

import app.ui.callbacks.ComposeUiUtils
import geometry.Direction
import geometry.IntBounds
import geometry.PackedOffsets
import kotlin.jvm.internal.D_2
import popup.PositionProvider
import androidx.compose.ui.Alignment

/** Places content at the anchor's top-left corner, shifted by the clock's offset and aligned to the content size. */
class AccumulatingOffsetMeasurer(
    val density: Alignment,
    val clock: LoyaltyCardUIModel,
) : PositionProvider {

    /** Last specified offset, reused while the current one is unspecified. */
    var lastOffset = 0L

    override fun calculatePosition(size: IntBounds, origin: Long, direction: Direction, extra: Long): Long {
        var offset = clock.currentOffset()
        // When the current offset fails the D_2.A0 check, the last stored offset is reused so the
        // content does not jump.
        if (!D_2.A0(offset)) offset = lastOffset
        lastOffset = offset
        val aligned = density.align(extra, 0L, direction)
        // Result is the anchor's top-left plus the offset plus the alignment; e.g. (10,20) + (3,4)
        // + (0,0) gives (13,24).
        return PackedOffsets.add(
            PackedOffsets.add(ComposeUiUtils.intOffset(size.left, size.top), ComposeUiUtils.toIntOffset(offset)),
            aligned,
        )
    }
}
