package app.ui.callbacks2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

/**
 * The size animation of the forgot-password step's AnimatedContent (AnimatedContentTransition
 * hands it to SizeTransform): the old size is held while the old content fades out (150 ms), then
 * grows or shrinks to the new one while the new content fades in (450 ms).
 */
class SizeKeyframesSpec(private val scope: Any?, private val kind: Int) : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(initial: IntSize, target: IntSize): FiniteAnimationSpec<IntSize> = keyframes {
        durationMillis = 600
        initial at 150
    }
}
