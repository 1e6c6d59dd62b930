/*
 * Handles each event from the fragment's bus. Only CartEvent.GET_USER_ADDRESS sets address loading
 * and forces a fresh delivery-location check; all other values, null included, are ignored.
 */
package app.ui.screens

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment

class AddressEventCollector(
   private val fragment: AddressesFragment,
) : suspend (Any?) -> Unit {
   override suspend fun invoke(event: Any?) {
      if ((event as? CartEvent) == CartEvent.GET_USER_ADDRESS) {
         fragment.viewModel.setAddressLoading(true)
         fragment.viewModel.checkDeliveryLocation(fragment.requireContext(), forceRefresh = true)
      }
   }
}
