/** Bridge: the shrunk name of the empty recent items' restart lambda: composes MyItemsComposables.EmptyRecentItems again. */
package E5

import androidx.compose.runtime.Composer
import app.menu.ui.MyItemsComposables

class H2_2(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MyItemsComposables.EmptyRecentItems(composer, runtime.ComposeUtils.updateChangedFlags(changed or 1))
}
