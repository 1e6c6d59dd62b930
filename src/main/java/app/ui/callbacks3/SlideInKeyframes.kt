/*
 * Keyframe configuration that adds one size keyframe at 150 ms in an 800 ms animation.
 */
package app.ui.callbacks3

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

class SlideInKeyframes(private val startOffset: Long, private val endOffset: Long) : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit
{
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        // Width from the first size, height from the second.
        with(config) {
            // Example: if startOffset holds width 200 in its upper 32 bits and endOffset holds
            // height 80 in its lower 32 bits, the keyframe is IntSize(200, 80).
            IntSize((startOffset shr 32).toInt(), (endOffset and 0xffffffffL).toInt()) at 150
        }
        config.durationMillis = 800
    }
}
