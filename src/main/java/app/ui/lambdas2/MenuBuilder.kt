package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import app.ui.callbacks.ContentStyle
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope
import menu.MenuItemContentSection

/**
 * LaunchSheetAction's coroutine, once its sheet is closed: the builder goes to [section] (its index among the view
 * model's sections becomes the selected one and the item list scrolls to it); the sheet's own scroll [sheetScroll]
 * starts again at the top. [canSkip] is carried unread: no running step skips a section.
 */
class MenuBuilder(
    val section: MenuItemContentSection,
    val canSkip: Boolean,
    val sheetScroll: ContentStyle?,
    val viewModel: MenuBuilderViewModel,
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sections = viewModel.sections.orEmpty()
        val index = sections.indexOfFirst { it.id == section.id }
        if (index < 0) return
        viewModel.sectionIndex = index
        sheetScroll?.scrollTo(0)
        listState.animateScrollToItem(index)
    }
}
