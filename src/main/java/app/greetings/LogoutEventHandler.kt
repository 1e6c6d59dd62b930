/*
 * Handles cart events. A logout or QR code logout while delivery is paused launches
 * ClearPauseDeliveryModel in the view model scope with a fragment callback. A contact support
 * success shows an indefinite snackbar. Any other event, including null, does nothing.
 */
package app.greetings

import androidx.compose.material.SnackbarDuration
import androidx.lifecycle.viewModelScope
import app.ui.callbacks2.MultiActionFunction
import app.constants.CartEvent
import app.content.DefaultContent
import app.checkout.support.customerSupportText
import app.home2.ClearPauseDeliveryModel
import app.ui.lambdas2.ViewAction
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.launch

class LogoutEventHandler
constructor(
    private val fragment: GreetingsFragment
) : suspend (CartEvent?) -> Unit {

    override suspend operator fun invoke(it: CartEvent?) {
        when {
            // Both logout branches need isDeliveryPaused to be true. A logout while delivery is
            // not paused matches no branch and is ignored.
            it === CartEvent.LOGOUT && fragment.viewModel.isDeliveryPaused.value -> {
                val viewModel = fragment.viewModel
                // The number selects which fragment callback the action runs
                viewModel.viewModelScope.launch(
                    block = ClearPauseDeliveryModel(viewModel, ViewAction(fragment, 17), null)
                )
            }

            // This works like the LOGOUT branch, but the callback is a MultiActionFunction.
            it === CartEvent.QR_CODE_LOGOUT && fragment.viewModel.isDeliveryPaused.value -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(
                    block = ClearPauseDeliveryModel(viewModel, MultiActionFunction(fragment, 20), null)
                )
            }

            it === CartEvent.CONTACT_SUPPORT_SUCCESS_HOME -> {
                // The banner text comes from the activity's glideManager when present, otherwise
                // from DefaultContent. The indefinite snackbar keeps this suspend call waiting
                // until it is dismissed.
                fragment.snackbarHostState.showSnackbar(
                    (fragment.activity as MainActivity).glideManager?.customerSupportText?.msgContactSupportBanner
                        ?: DefaultContent.load(fragment.requireContext()).customerSupportText.msgContactSupportBanner,
                    fragment.getString(R.string.snack_bar_close),
                    SnackbarDuration.Indefinite
                )
            }
        }
    }
}
