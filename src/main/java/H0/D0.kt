/** Bridge: the shrunk name of androidx.compose.ui.platform.AndroidUiFrameClock (b = its choreographer, whose frame callback a disposed clock removes). */
package H0

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiFrameClock

typealias D0 = AndroidUiFrameClock

val AndroidUiFrameClock.b: Choreographer get() = choreographer
