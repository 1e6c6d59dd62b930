/*
 * Bottom sheet body that works out which menu sections apply and finds the first one whose
 * requirement is unmet. It then shows either an error sheet for that section or the normal sheet
 * footer. The choice follows selectedState: only MessageSeverity.ERROR opens the error sheet, and
 * any other value, null included, shows the footer. The error sheet receives a dismiss action that
 * carries the sections, the unmet section, the scope, both states and the list state.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.ui.sheet.showSheet
import app.ui.sheets.ModalSheetFooter
import kotlinx.coroutines.CoroutineScope
import menu.AddIngredientScreenDto
import menu.ContentAddType
import menu.MessageSeverity

/**
 * Content of the modal bottom sheet. For dressing screens only the menu sections matching the
 * view model's search query are used. Depending on the selected state it shows a sheet for the
 * first unmet section or the sheet footer.
 */
class ModalBottomSheetContent(
    val dressingFilter: AddIngredientScreenDto,
    val scope: CoroutineScope,
    val addressState: androidx.compose.material.ModalBottomSheetState,
    val selectedState: MutableState<MessageSeverity?>,
    val context: Context,
    val navigator: androidx.compose.foundation.lazy.LazyListState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(sheetScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body when the changed flags show no change and the composer can skip.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentAddType: ContentAddType = dressingFilter.contentAddType
            val menuBuilderViewModel = dressingFilter.menuBuilderViewModel
            // For dressing screens, only sections whose id equals the view model's searchQuery are
            // kept; a null section list stays null.
            val menuSections = if (contentAddType == ContentAddType.EDIT_DRESSING || contentAddType == ContentAddType.DRESSING) {
                menuBuilderViewModel.menuSections?.filter { it.id == menuBuilderViewModel.searchQuery }
            } else {
                dressingFilter.ingredientSections
            }
            // With no section list there is no unmet section, and the defaults below apply.
            val firstUnmetSection = menuSections?.let { MenuBuilderViewModel.findFirstUnmetSection(it) }
            if (selectedState.value == MessageSeverity.ERROR) {
                composer.startReplaceableGroup(1950866161)
                // Defaults for a missing section are an empty title, a minimum quantity of 0 and
                // an id of "-1".
                val title = firstUnmetSection?.title ?: ""
                val minQty = firstUnmetSection?.minQty ?: 0
                val id = firstUnmetSection?.id ?: "-1"
                showSheet(
                    BottomSheetDismissAction(menuSections, firstUnmetSection, context, scope, selectedState, addressState, dressingFilter, navigator),
                    dressingFilter.title,
                    title,
                    minQty,
                    id,
                    composer,
                    64,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(348773909)
                ModalSheetFooter(dressingFilter.menuBuilderViewModel, scope, addressState, true, composer, 3656, 0)
                composer.endReplaceableGroup()
            }
        }
    }
}
