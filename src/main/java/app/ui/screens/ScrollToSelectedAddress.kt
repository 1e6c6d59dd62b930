/*
 * Animates the list to a row index fixed at construction; -1, which indexOf gives for no match,
 * skips the scroll.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToSelectedAddress(
   private val index: Int,
   private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      if (index != -1) {
         listState.animateScrollToItem(index)
      }
   }
}
