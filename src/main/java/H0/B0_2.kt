/**
 * Bridge: the shrunk name of androidx.compose.ui.platform.AndroidUiDispatcher. Its private fields as the lowered
 * frame-callback removal reads them: e = lock, g = toRunOnFrame (no public API opens them).
 */
package H0

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher

typealias B0_2 = AndroidUiDispatcher

private fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

private val lockField by lazy { field("lock") }
private val toRunOnFrameField by lazy { field("toRunOnFrame") }

val AndroidUiDispatcher.e: Any get() = lockField.get(this)!!

@Suppress("UNCHECKED_CAST")
val AndroidUiDispatcher.g: MutableList<Choreographer.FrameCallback> get() = toRunOnFrameField.get(this) as MutableList<Choreographer.FrameCallback>
