package app.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import app.home2.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top bar's search: the query goes to [onSearch] and the home list goes back to its top. */
@OptIn(ExperimentalMaterialApi::class)
class TopBarActions(
    val onSearch: (String) -> Unit,
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val listState: LazyListState,
    val swipeableState: SwipeableState<Int>
) {
    fun search(query: String) {
        viewModel.searchQuery.value = query
        onSearch(query)
        scope.launch { listState.scrollToItem(0) }
    }
}
