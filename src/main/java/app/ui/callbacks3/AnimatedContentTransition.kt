/*
 * Supplies the transition for a Boolean-keyed AnimatedContent. The outgoing content fades out over
 * 150 ms, while the incoming content waits 150 ms and then fades in over 450 ms, and the container
 * size follows the keyframes built by SizeKeyframesSpec.
 */
package app.ui.callbacks3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import app.ui.callbacks2.SizeKeyframesSpec

object AnimatedContentTransition : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform
{
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        return fadeIn(animationSpec = tween(450, 150)) togetherWith fadeOut(animationSpec = tween(150)) using
            SizeTransform(sizeAnimationSpec = SizeKeyframesSpec(scope, 1))
    }
}
