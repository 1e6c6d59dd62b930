/** Bridge: the shrunk name of an R8-merged class of graphics statics (i = Path(), the platform path a lowered border draws into). */
package o0

import androidx.compose.ui.graphics.Path

object l {
    @JvmStatic
    fun i(): Path = Path()
}
