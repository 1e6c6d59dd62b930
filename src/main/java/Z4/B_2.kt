/** Bridge: the shrunk name of the tab row's tabs lambda: the first commit's app.ui.compose6.TabRowContent, one tab a label. */
package Z4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.compose6.TabRowContent
import runtime.inComposition

class B_2(private val tabs: Array<String>, private val selectedTabIndex: MutableState<*>, private val onTabClick: Function1<*, *>) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) {
        TabRowContent(tabs, selectedTabIndex as MutableState<Int>, onTabClick as (Int) -> Unit).invoke()
    }
}
