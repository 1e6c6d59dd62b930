/*
 * Builds the transition for an integer-keyed AnimatedContent, such as a counter: the new value
 * slides in vertically and fades in while the old value slides out and fades out. The direction
 * depends on whether the value rises or falls. The four offset classes turn the content height
 * into a start or end offset. Each class keeps one shared INSTANCE.
 */
package app.ui.lambdas2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using

class AnimatedContentTransitionLambda :
    (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
            // Only a strict increase uses the forward offsets, so an equal initial and target
            // value takes the backward branch. For example, going from 3 to 4 with a height of 40,
            // the new content starts at +40 and the old ends at -40. SizeTransform(clip = false)
            // stops content from being clipped while the size animates.
            return (if (scope.initialState < scope.targetState) {
                (slideInVertically(initialOffsetY = ForwardEnterOffset.INSTANCE) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = ForwardExitOffset.INSTANCE) + fadeOut())
            } else {
                (slideInVertically(initialOffsetY = BackwardEnterOffset.INSTANCE) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = BackwardExitOffset.INSTANCE) + fadeOut())
            }) using SizeTransform(clip = false)
    }

    /**
     * The lambda holds no state, so one instance serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = AnimatedContentTransitionLambda()
    }
}

/** Slide offsets of the counter's transition (in no file): forward, the new value comes from below and the old leaves upward. */
class ForwardEnterOffset : (Int) -> Int {
    override fun invoke(height: Int): Int = height

    companion object {
        @JvmField
        val INSTANCE = ForwardEnterOffset()
    }
}

class ForwardExitOffset : (Int) -> Int {
    override fun invoke(height: Int): Int = -height

    companion object {
        @JvmField
        val INSTANCE = ForwardExitOffset()
    }
}

/** Backward, the new value comes from above and the old leaves downward. */
class BackwardEnterOffset : (Int) -> Int {
    override fun invoke(height: Int): Int = -height

    companion object {
        @JvmField
        val INSTANCE = BackwardEnterOffset()
    }
}

/**
 * Mirrors ForwardEnterOffset: it returns +height unchanged, in contrast to the negative values of
 * the two offsets before it.
 */
class BackwardExitOffset : (Int) -> Int {
    override fun invoke(height: Int): Int = height

    companion object {
        @JvmField
        val INSTANCE = BackwardExitOffset()
    }
}
