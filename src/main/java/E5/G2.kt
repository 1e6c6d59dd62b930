/** Bridge: the shrunk name of the broken-heart animation's restart lambda: composes MyItemsComposables.BrokenHeartAnimation again. */
package E5

import androidx.compose.runtime.Composer
import app.menu.ui.MyItemsComposables

class G2(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MyItemsComposables.BrokenHeartAnimation(composer, runtime.ComposeUtils.updateChangedFlags(changed or 1))
}
