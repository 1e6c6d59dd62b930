package motion

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** The animation duration scale a coroutine context carries (Compose's MotionDurationScale), 1 when it carries none. */
fun CoroutineContext.getScaleFactor(): Float = this[MotionDurationScale]?.scaleFactor ?: 1f
