/**
 * Bridge: the shrunk name of androidx.compose.animation.core.EasingKt (a = FastOutSlowInEasing, the 250 ms tween of a
 * tab indicator's offset and width, as material's tabIndicatorOffset animates it; d = LinearEasing, the fourth of
 * the file's easings).
 */
package z

import androidx.compose.animation.core.Easing

object C_2 {
    @JvmField
    val a: Easing = androidx.compose.animation.core.FastOutSlowInEasing

    @JvmField
    val d: Easing = androidx.compose.animation.core.LinearEasing
}
