/** Bridge: the shrunk name of the my-items tab row's restart lambda: composes MyItemsComposables.TabRow again with the same arguments. */
package Z4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.menu.ui.MyItemsComposables

class C_2(
    private val tabs: Array<String>, private val selectedTabIndex: MutableState<*>, private val onTabSelected: Function1<*, *>?,
    private val color: Any, private val modifier: Modifier?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = MyItemsComposables.TabRow(
        tabs, selectedTabIndex, onTabSelected, if (color is Color) color.value.toLong() else color as Long, modifier, composer, runtime.ComposeUtils.updateChangedFlags(changed or 1), defaults
    )
}
