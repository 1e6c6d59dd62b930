/*
 * Fills a scaffold-style body with a full-size Surface inset by the given padding. The Surface
 * hosts AddressesScreenContent and passes on the snackbar state, the rewards model, the view
 * model, the selection flag and the callback unchanged.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.account.AccountViewModel
import app.dynamictext.RewardDynamicText
import app.loyalty2.RewardsUiModel

class AddressesScreenBody(
   private val scaffoldState: SnackbarHostState,
   private val addressesState: State<RewardsUiModel>,
   private val viewModel: AccountViewModel,
   private val selectedState: MutableState<Boolean>,
   private val onSelect: RewardDynamicText,
) : @Composable (PaddingValues) -> Unit {
   @Composable
   override fun invoke(scaffoldValues: PaddingValues) {
      // The padding modifier comes after fillMaxSize, so the Surface takes all the space it is
      // offered and its content is then inset by the padding values passed in.
      Surface(
         modifier = Modifier.fillMaxSize().padding(scaffoldValues),
         content = AddressesScreenContent(
            scaffoldState = scaffoldState,
            addressesState = addressesState,
            viewModel = viewModel,
            selectedState = selectedState,
            onSelect = onSelect
         )
      )
   }
}
