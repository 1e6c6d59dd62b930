/*
 * Maps each reorder item through the use case's data mapper and publishes the full list to
 * emptyStateFlow in one assignment.
 */
package app.location.delivery

import com.welriro.welriro.android.app.ui.reorder.models.ReorderItem

class ReorderItemsMapper(
    private val items: List<ReorderItem>,
    private val viewModel: ReorderViewModel
) {

    suspend fun map() {
        val mappedItems = items.map { item ->
            viewModel.useCase.dataMapper.mapItem(item)
        }

        viewModel.emptyStateFlow.value = mappedItems
    }
}
