/*
 * Advances the pager by one page with an animated scroll.
 */
package app.greetings

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal suspend fun autoScroll(pagerState: PagerState) {
    // With no pages there is nothing to scroll to, so it returns at once.
    if (pagerState.pageCount == 0) return
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
