/*
 * Fills a lazy list with one row per saved address and a trailing retry row, then launches a
 * scroll to the view model's selected address.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import app.ui.items.RetryItemContent
import app.ui.lambdas2.ListIndexAction
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressListBuilder(
   private val viewModel: LocationViewModel,
   private val scope: CoroutineScope,
   private val addressesState: MutableState<List<UserAddressesUiModel>>,
   private val onSelect: (UserAddressesUiModel) -> Unit,
   private val onRetry: Function0<Unit>,
   private val listState: LazyListState,
) : (LazyListScope) -> Unit {
   override fun invoke(lazyListScope: LazyListScope) {
      // The list is read once so the row count and both per-row lambdas see the same list.
      val addresses = addressesState.value

      lazyListScope.items(
         addresses.size,
         null,
         ListIndexAction(2, addresses),
         AddressItemRenderer(addresses, onSelect)
      )

      // The retry row always follows the address rows, even when the list is empty.
      lazyListScope.item(content = RetryItemContent(onRetry, 2))

      // indexOf returns -1 when the selected address is not in the list, and
      // ScrollToSelectedAddress then skips the scroll.
      scope.launch(
         block = ScrollToSelectedAddress(addressesState.value.indexOf(viewModel.selectedAddress), listState)
      )
   }
}
