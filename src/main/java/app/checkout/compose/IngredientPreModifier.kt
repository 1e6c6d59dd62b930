/*
 * Captures every argument of CheckoutScreenWithState and replays them, in order, each time it is
 * invoked as a composable. The incoming changed argument is ignored. The last three stored Ints
 * are flag words, not screen arguments.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.CheckoutViewModel
import app.loyalty2.PriceInfo
import app.location.CheckoutScreenWithState
import app.flow.ext.ValidateState
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/**
 * The fields must match CheckoutScreenWithState's parameter order. Several share a type, such as
 * the many () -> Unit callbacks, so swapping two of them still compiles but wires the wrong
 * callback.
 */
class IngredientPreModifier(val checkoutViewModel: CheckoutViewModel, val viewModel: CurrentLocationInfo, val locationTypeSwitch: ServiceType, val locationInfo: Int, val locationportableProvider: (Any?) -> Unit, val loadMoreItemListener: Boolean, val state: ValidateState, val clickAction: () -> Unit, val data: List<*>, val isLoadingModal: MutableState<*>, val completionAction: () -> Unit, val refreshAction: () -> Unit, val language: AllDynamicTexts, val outerState: MutableState<*>, val styles: PriceInfo, val signInAction: String, val distance: Double, val isFixedBeneficiary: Boolean, val isLoading: Boolean, val errorAction: () -> Unit, val modifierHardware: () -> Unit, val localItem: (Any?, Any?) -> Unit, val viewController: (Any?) -> Unit, val closeAction: () -> Unit, val shouldReset: Int, val exchangeResponse: Int, val type: Int) : (Composer, Int) -> Unit {
    override fun `invoke`(composer: Composer, changed: Int) {
        // Only shouldReset gets bit 0 set before updateChangedFlags, for example 6 becomes 7.
        // exchangeResponse and type pass through updateChangedFlags unchanged.
        CheckoutScreenWithState(this.checkoutViewModel, this.viewModel, this.locationTypeSwitch, this.locationInfo, this.locationportableProvider, this.loadMoreItemListener, this.state, this.clickAction, this.data, this.isLoadingModal, this.completionAction, this.refreshAction, this.language, this.outerState, this.styles, this.signInAction, this.distance, this.isFixedBeneficiary, this.isLoading, this.errorAction, this.modifierHardware, this.localItem, this.viewController, this.closeAction, composer, updateChangedFlags(shouldReset or 1), updateChangedFlags(this.exchangeResponse), updateChangedFlags(this.type))
    }
}
