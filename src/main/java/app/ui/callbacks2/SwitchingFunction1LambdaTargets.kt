package app.ui.callbacks2

import androidx.lifecycle.ViewModelProvider
import app.dynamictext.ErrorDynamicText
import app.location.address.LocationViewModel
import app.ui.lambdas2.StringListItemLambda
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import rewards.RewardsViewModel

/*
 * Members that SwitchingFunction1Lambda reads under names the running classes hold under others: each hands
 * on to the running member.
 */

/** The view model whose rewards the loyalty screen's refresh calculates again. */
val LoyaltyFragment.viewModel: RewardsViewModel get() = getRewardsViewModel()

/** The row content of a list of strings, handed the list as the lowered code holds it (a raw list). */
@Suppress("UNCHECKED_CAST")
fun StringListItemLambda(items: List<*>) = StringListItemLambda(items as List<String>)

/** The saved addresses' view model's reset after an address is saved. */
fun LocationViewModel.reset() = resetSelection()

/** The saved addresses' loading flag. */
fun LocationViewModel.updateLoading(loading: Boolean) = setAddressLoading(loading)

/** The address screen's error texts. */
fun AddressFragment.errorStrings() = getErrorText()

/** The generic message, under the name the saved-address result handler reads for a server error. */
val ErrorDynamicText.serverError: String get() = genericErrorMessage

/** The edit-address screen's view model (the fragment's own, by viewModels()). */
val EditAddressFragment.addressViewModel: LocationViewModel get() = ViewModelProvider(this)[LocationViewModel::class.java]

/** The place's details fetched once the screen's places client is there. */
fun LocationViewModel.fetchPlaceDetails(context: android.content.Context, placeId: String, address: String, placesClient: com.google.android.libraries.places.api.net.PlacesClient?) {
    if (placesClient != null) fetchPlaceDetails(context, placeId, address, placesClient)
}
