/*
 * Starts a scroll toward an item, or rewinds the current one. If the item differs from the current
 * one, a ScrollTask runs under the animator's mutex, but only when an animation behaviour is set.
 * If it is already the current item, progress animates from its present value down to 0. The time
 * is scaled by how far progress had got, and ScrollStep is passed as the finish callback.
 */
package app.motion

import app.location.compose.ScrollStep
import app.navigation.ListItem
import app.util.preconditions.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.D_2
import z.AnimationRunner
import z.ItemTransition
import z.ScrollAnimator
import z.ScrollTask

suspend fun CoroutineScope.AnimateScrollByTime(
    scrollState: ScrollAnimator,
    item: ListItem,
    config: ItemTransition
) {
    if (scrollState.currentItem.value != item) {
        val behaviour = scrollState.animationBehaviour
        if (behaviour != null) {
            val s = ScrollTask(item, null, null, scrollState, behaviour)
            AnimationRunner.runExclusive(scrollState.mutex, s)
        }
    } else {
        // nanoseconds to milliseconds
        val durationStart = config.durationNanos.value / 1_000_000
        val progress = scrollState.progress
        val animatedValueFrom = progress.floatValue
        // the trailing numbers are default-argument masks
        val configCustom = D_2.K0((progress.floatValue * durationStart).toInt(), 0, null, 6)
        val animationFinishedCallback = ScrollStep(this, scrollState, item, 1)
        ComposeUtils.animateFloatDefaults(animatedValueFrom, 0f, configCustom, animationFinishedCallback, 4)
    }
}
