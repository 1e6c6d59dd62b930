/*
 * Draws one tier page of the rewards pager: the page index picks the tier at that position in the
 * current TiersUIModel and passes it with the click handler to TierPage.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import components.TierPage
import app.dynamictext.RewardDynamicText
import rewards.TiersUIModel

@OptIn(ExperimentalPagerApi::class)
class PagerItemContent(
    private val pageClickHandler: RewardDynamicText,
    private val pagesState: State<TiersUIModel>
) {

    @Composable
    operator fun invoke(
        scope: PagerScope,
        index: Int
    ) {
        // Only indices 0 to 2 draw anything. The tiers list must hold index + 1 entries, which
        // PagerSection's size check ensures.
        when (index) {
            0 -> TierPage(pagesState.value.tiers[0], pageClickHandler)
            1 -> TierPage(pagesState.value.tiers[1], pageClickHandler)
            2 -> TierPage(pagesState.value.tiers[2], pageClickHandler)
        }
    }
}
