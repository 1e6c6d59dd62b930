package app.checkout.support

import androidx.compose.ui.unit.LayoutDirection

/**
 * Example: size 7 gives 0 for left-to-right and 7 for right-to-left.
 */
object LayoutDirectionOffset : (Int, LayoutDirection) -> Int {
    override fun invoke(p1: Int, p2: LayoutDirection): Int {
        // Start-aligned offset: 0 for left-to-right, the full size for right-to-left
        return Math.round((1 + (if (p2 != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (p1 / 2.0f))
    }
}
