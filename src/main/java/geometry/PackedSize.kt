package geometry

/** Bridge: the renamed androidx.compose.ui.geometry.Size (width and height packed in one long). */
typealias PackedSize = androidx.compose.ui.geometry.Size

/** Two ints packed in one long as IntSize packs them: [high] in the high 32 bits, [low] in the low ones. */
fun unpackIntPair(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
