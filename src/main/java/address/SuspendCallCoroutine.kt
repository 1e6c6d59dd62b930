/*
 * Jumps the lazy list to the given item index without animation.
 */
package address

import androidx.compose.foundation.lazy.LazyListState as J_2

suspend fun suspendCallCoroutine(startValue: Int, scrollState: J_2) {
    scrollState.scrollToItem(startValue)
}
