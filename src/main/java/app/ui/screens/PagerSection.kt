/*
 * Lays out the tier pager: an indicator bound to the shared PagerState, a divider, then a
 * horizontal pager whose pages come from PagerItemContent. Because pagesState.value is read during
 * composition, the whole section appears or disappears as the tier count changes.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import components.PagerIndicator
import app.dynamictext.RewardDynamicText
import theme.DividerBackground
import rewards.TiersUIModel

@OptIn(ExperimentalPagerApi::class)
class PagerSection(
    private val pagesState: State<TiersUIModel>,
    private val pagerState: PagerState,
    private val pageClickHandler: RewardDynamicText
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The pager is only shown once all three tiers are available
        if (pagesState.value.tiers.size == 3) {
            Column(modifier = Modifier.fillMaxSize()) {
                PagerIndicator(pagerState)
                Divider(modifier = Modifier.fillMaxWidth().background(DividerBackground))
                // A new PagerItemContent is built for each page on each composition. It reads the
                // same pagesState, so the size check above keeps its indices within 0 to 2.
                HorizontalPager(state = pagerState) { page ->
                    PagerItemContent(pageClickHandler, pagesState)(this, page)
                }
            }
        }
    }
}
