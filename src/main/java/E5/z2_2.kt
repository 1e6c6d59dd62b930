/**
 * Bridge: the shrunk name of a merged lambda of the lowered screens' top bars (captured, kind); kind 4 is the
 * contact-support bar: the back arrow running the captured back action, and the screen's title.
 */
package E5

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.R

class z2_2(private val captured: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val back = captured as () -> Any?
                toolbar.TopBars.NavigationIcon(Ib.K_2.d0(composer, R.string.header_contact_support), { back() }, composer, 0)
            }
            else -> throw IllegalStateException("top bar kind $kind")
        }
    }
}
