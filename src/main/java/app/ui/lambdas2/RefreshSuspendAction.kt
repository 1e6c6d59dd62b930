/*
 * Suspends while the list animates its scroll to the item at index id.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendAction(val id: Int, val repository: LazyListState) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		repository.animateScrollToItem(id)
	}
}
