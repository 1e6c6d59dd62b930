/*
 * Suspends until the given pager state jumps, without animation, to the page index fixed at
 * construction.
 */
package app.ui.screens

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val pageIndex: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(pageIndex)
    }
}
