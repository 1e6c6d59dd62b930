/*
 * Groups what one list of menu item content sections needs into a single value. It holds the
 * sections, the texts, the list's scroll state and the view model. It also holds callbacks for
 * back, for a selection given as item, subsection and section index, and for a "more" click that
 * takes a string.
 */
package menu

import androidx.compose.foundation.lazy.LazyListState as J_2
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.dynamictext.AllDynamicTexts

data class MenuItemContentSectionsDto(

    val menuItemContentSections: List<MenuItemContentSubSection>,
    val dynamicTexts:AllDynamicTexts,
    val scrollState: J_2,
    val onBackClick: () -> Unit,
    val viewModel: MenuBuilderViewModel,
    val onItemSelected : (selectedIndex: Int, subSectionIndex: Int, sectionIndex: Int) -> Unit,
    val menuBuilderUiModel: OnLoyaltyActionCallback,
    val contentAddType: ContentAddType,
    val onMoreClicked:(String) -> Unit,
)
