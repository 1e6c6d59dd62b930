/*
 * Lays out the lazy list as a header item, then an item built from the whole RewardsUiModel, then
 * one radio-option row per entry of its rewardsList, and finally a fixed footer.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.account.AccountViewModel
import app.dynamictext.RewardDynamicText
import app.loyalty2.RewardsUiModel
import app.ui.lambdas2.ListAccessLambda
import app.ui.lambdas2.RadioOptionLambda

class AddressListContent(
   private val addressesState: State<RewardsUiModel>,
   private val viewModel: AccountViewModel,
   private val selectedState: MutableState<Boolean>,
   private val onSelect: RewardDynamicText,
) : LazyListScope.() -> Unit {
   override fun invoke(lazyListScope: LazyListScope) {
      lazyListScope.item(content = AddressListHeader(addressesState, viewModel, selectedState))
      lazyListScope.item(content = AddressListItemContent(addressesState, onSelect, selectedState))

      // The list is read at each rebuild, so the row count follows the current state. An empty
      // rewardsList leaves only the header, the item and the footer.
      val rewards = addressesState.value.rewardsList

      lazyListScope.items(
         rewards.size,
         null,
         ListAccessLambda(3, rewards),
         RadioOptionLambda(rewards, viewModel, 1)
      )

      lazyListScope.item(content = AddressListFooter.content)
   }
}
