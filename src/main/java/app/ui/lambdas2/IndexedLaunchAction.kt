/*
 * On invoke, launches a DismissAnnouncementCoroutine in scope with the position of section in
 * list.
 */
package app.ui.lambdas2

import android.content.Context
import menu.MenuItemContentSection
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndexedLaunchAction(
    val list: List<*>?,
    val section: MenuItemContentSection,
    val scope: CoroutineScope,
    val context: Context,
    val host: androidx.compose.material.ModalBottomSheetState,
    val navigator: androidx.compose.foundation.lazy.LazyListState,
    val resultState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // A null list gives 0, and a section absent from the list gives -1 from indexOf. With list
        // [a, b, section] the index is 2.
        val index = if (list != null) list.indexOf(section) else 0
        val callback = DismissAnnouncementCoroutine(context, host, navigator, index, resultState)
        scope.launch { callback.run() }
    }
}
