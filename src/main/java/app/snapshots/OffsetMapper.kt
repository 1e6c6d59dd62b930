package app.snapshots

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A slide's offset from its size (Compose's slideInHorizontally/slideInVertically lambdas, merged
 * under one class): kind 3 slides horizontally by [offset] of the width, the others vertically by
 * [offset] of the height.
 */
class OffsetMapper(private val kind: Int, private val offset: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        if (kind == 3) IntOffset(offset(size.width), 0) else IntOffset(0, offset(size.height))
}
