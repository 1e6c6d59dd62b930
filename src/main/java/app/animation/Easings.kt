package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easings the app's animations use. */
object Easings {
    /** A cart row sliding in or out. */
    val itemEasing: Easing = FastOutSlowInEasing
}
