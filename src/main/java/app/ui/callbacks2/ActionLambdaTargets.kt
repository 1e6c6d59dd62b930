package app.ui.callbacks2

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import cart.CartViewModel
import app.checkout.CheckoutViewModel
import app.util2.AppUtils
import com.google.android.libraries.places.api.model.Place
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment

/* Members that the first commit's ActionLambda reads and the running classes name otherwise; written from those calls. */

/** Kind 3: the summary's cart view model, as the lazy its delegate is. */
val CustomerCraftSummaryFragment.cartViewModel: Lazy<CartViewModel> get() = lazyOf(cartViewModel())

/** Kind 4: the builder's back, taken as the running screen takes a back press (its cancel-creation sheet, or leave). */
val MenuBuilderFragment.viewModel: BuilderBack get() = BuilderBack(this)

class BuilderBack(private val fragment: MenuBuilderFragment) {
    fun onBackClicked() = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/** Kind 8: the view's pending input events dropped before its composition goes. */
fun AppUtils.cancelAll(view: View) = view.cancelPendingInputEvents()

/** Kind 9: the price the tip is computed on, the selected slot's. */
val CheckoutViewModel.priceInfo get() = selectedSlotState

/** Kind 12: the coupon code applied to the order, as a state read once. */
val CheckoutViewModel.couponCodeState: State<String?> get() = mutableStateOf(couponCode)

/** Kind 20: an edit-address place callback handed the chosen suggestion, as the Place it stands for (its id and address). */
operator fun ((Place) -> Unit).invoke(model: PlacesAutoCompleteUiModel) =
    invoke(Place(model.placeID, model.fullAddress, null, null))
