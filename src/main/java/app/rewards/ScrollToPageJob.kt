/*
 * Coroutine body that moves the pager straight to the given page without animation and suspends
 * until the move is done.
 */
package app.rewards

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageJob(val pagerState: PagerState, val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)

    }
}
