/*
 * Stacks the screen in a Box. A full-size LazyColumn takes its items from AddressListContent, and
 * over it sits the app snackbar host for scaffoldState. The host's content is a SnackbarAction
 * that also receives the view model.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import app.account.AccountViewModel
import app.dimens.AppTheme
import app.dynamictext.RewardDynamicText
import app.loyalty2.RewardsUiModel
import app.ui.compose.SnackbarComposables
import app.ui.lambdas2.SnackbarAction

class AddressesScreenContent(
   private val scaffoldState: SnackbarHostState,
   private val addressesState: State<RewardsUiModel>,
   private val viewModel: AccountViewModel,
   private val selectedState: MutableState<Boolean>,
   private val onSelect: RewardDynamicText,
) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      // Box gives the snackbar host the align modifier used to pin it to BottomCenter, while the
      // list fills the whole box beneath it.
      Box {
         // The list is sized to fill the box with no bottom inset, so the snackbar overlaps its
         // last rows instead of shrinking the list.
         LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = AddressListContent(
               addressesState = addressesState,
               viewModel = viewModel,
               selectedState = selectedState,
               onSelect = onSelect
            )
         )

         // Snackbar pinned to the bottom, drawn above the list
         SnackbarComposables.AppSnackbarHost(
            scaffoldState,
            modifier = Modifier.fillMaxWidth()
               .padding(horizontal = AppTheme.dimens.horizontalPadding)
               .padding(bottom = AppTheme.dimens.spaceSmall)
               .align(Alignment.BottomCenter)
               .zIndex(1f),
            content = SnackbarAction(3, scaffoldState, viewModel)
         )
      }
   }
}
