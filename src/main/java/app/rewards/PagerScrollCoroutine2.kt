/*
 * Suspending CoroutineScope extension that snaps the given pager straight to pageIndex with
 * scrollToPage, without animation.
 */
package app.rewards

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollCoroutine2(private val pagerState: PagerState) {
    // Always scrolls to the second page.
    private val pageIndex = 1

    suspend operator fun CoroutineScope.invoke() {
    pagerState.scrollToPage(pageIndex)
}
}
