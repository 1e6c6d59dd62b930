package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** The easings the app's animations use (Compose's, under the names lowered code reads them by). */
object Easings {
    /** A cart row sliding in or out. */
    val itemEasing: Easing = FastOutSlowInEasing

    val fastOutSlowIn: Easing = FastOutSlowInEasing

    val linear: Easing = LinearEasing
}
