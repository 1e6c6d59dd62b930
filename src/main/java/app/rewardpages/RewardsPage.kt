package app.rewardpages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dynamictext.RewardDynamicText
import app.rewards2.RewardsViewModel
import runtime.inComposition

/**
 * My Rewards' middle page (`HorizontalPagerContent` page 1; in no file, written from its call): the catalog's
 * offers. No tab leads there (the first page lists the offers with the user's rewards, as the view model folds
 * them in) and the pager is not dragged.
 */
object RewardsPage {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(viewModel: RewardsViewModel, texts: RewardDynamicText, composer: Composer, changed: Int) = inComposition(composer) {
        Column(Modifier.fillMaxWidth()) {
            viewModel.rewards.value.items.filter { it.isOffer }.forEach { Text(it.title, Modifier.padding(vertical = 8.dp)) }
        }
    }
}
