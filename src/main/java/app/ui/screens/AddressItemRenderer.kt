package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose7.ComposeHelpers
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

class AddressItemRenderer(
   private val addresses: List<UserAddressesUiModel>,
   private val onClick: (UserAddressesUiModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
   @Composable
   override fun invoke(
      scope: LazyItemScope,
      index: Int,
   ) {
      // index must be within addresses. The caller passes addresses.size as the item count, which
      // keeps it in range.
      val address = this.addresses[index]

      ComposeHelpers.AddressCard(
         address = address,
         modifier = Modifier.clickable(
            onClick = {
               this.onClick(address)
            }
         )
      )
   }

   /**
    * The generic entry of Function4 (a lazy list calls its item content through it), which the Compose compiler leaves
    * out for a class of a composable function type: the row is composed here.
    */
   fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
      runtime.inComposition(composer as androidx.compose.runtime.Composer) { invoke(scope as LazyItemScope, index as Int) }
}
