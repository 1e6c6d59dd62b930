/*
 * Suspending step run after a sheet is dismissed: it waits for the bottom sheet to hide, then
 * scrolls the list.
 */
package app.ui.lambdas2

import menu.AddIngredientScreenDto
import menu.ContentAddType

internal class DressingSelectionCoroutine(
    private val repository: androidx.compose.material.ModalBottomSheetState,
    private val dressingState: AddIngredientScreenDto,
    private val index: Int,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
) {

    suspend operator fun invoke() {
        repository.hide()
        // Dressing add and edit flows never scroll.
        when (dressingState.contentAddType) {
            ContentAddType.DRESSING, ContentAddType.EDIT_DRESSING -> {
                //do nothing
            }
            else -> if (index != -1) {
                listState.scrollToItem(index, 0)
            }
        }
    }
}
