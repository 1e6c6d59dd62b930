/*
 * Composes one item: a BottomSheet with a small top padding, then an AddressItem for the current
 * RewardsUiModel with horizontal padding, the selection callback and the shared flag.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.dynamictext.RewardDynamicText
import app.loyalty2.RewardsUiModel
import app.ui.compose.ComposeUtils

class AddressListItemContent(
   private val addressesState: State<RewardsUiModel>,
   private val onSelect: RewardDynamicText,
   private val selectedState: MutableState<Boolean>,
) : @Composable LazyItemScope.() -> Unit {
   @Composable
   override fun invoke(scope: LazyItemScope) {
      ComposeUtils.BottomSheet(
         modifier = Modifier.padding(
            top = AppTheme.dimens.spaceSmall
         )
      )

      // Reading addressesState.value here makes the item recompose when the model changes.
      // selectedState is the same MutableState the header gets in AddressListContent.
      ComposeUtils.AddressItem(
         address = addressesState.value,
         modifier = Modifier.padding(
            start = AppTheme.dimens.padding,
            end = AppTheme.dimens.padding
         ),
         onSelect = onSelect,
         selectedState = selectedState
      )
   }
}
