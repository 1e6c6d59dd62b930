/**
 * Bridge: the shrunk name of a merged class of static helpers (h = a Spacer of the given height above a text,
 * then that text's string resource: what the lowered link lists hand to Text).
 */
package E

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    @JvmStatic
    fun h(modifier: Modifier, height: Float, composer: Composer, id: Int, textComposer: Composer): String {
        ld.a_2.t(composer, androidx.compose.foundation.layout.g_2.d(modifier, height))
        return Ib.K_2.d0(textComposer, id)
    }
}
