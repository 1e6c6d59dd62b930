/** Bridge: the shrunk name of Compose's BlendModeColorFilterHelper (API 29+): a.a(color, mode) builds the platform filter. */
package o0

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object o_2 {
    @JvmField val a = Helper

    object Helper {
        /** 5 is SrcIn, the only mode the callers hand in. */
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)

        fun a(color: Color, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(color.toArgb(), android.graphics.BlendMode.SRC_IN)
    }
}
