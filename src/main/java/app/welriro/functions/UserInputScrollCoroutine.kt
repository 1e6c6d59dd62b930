/*
 * Applies the stored delta to a ScrollNode's scroll state by running UserInputScroll under scroll
 * with UserInput priority.
 */
package app.welriro.functions

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority

class UserInputScrollCoroutine(
  val receiver: ScrollNode,
  val delta: Long,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    val scrollState = receiver.scrollState
    scrollState.scroll(MutatePriority.UserInput, UserInputScroll(delta))
  }
}
