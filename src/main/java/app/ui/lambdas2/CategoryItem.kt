/*
 * Dispatches a one-argument callback by variant code, casting both target and value to the types
 * that variant expects. Variants 0, 1, 4 and 5 pass a text field of the target on to N0.C_2.f, and
 * variant 3 forwards an integer. The remaining variants handle a cart error message, a tapped
 * delivery address, or a delivery-address lookup result.
 */
package app.ui.lambdas2

import app.home.MenuCategory
import menu.MenuItemUIModel
import app.ui.callbacks.RetryLambda
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.LogUtil

class CategoryItem(
    private val target: Any,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Variants 0, 1, 4 and 5 differ only in which string field of the target goes
                // along with the value.
                N0.C_2.f(value as N0.j_2, (target as MenuCategory).title)
            }
            1 -> {
                N0.C_2.f(value as N0.j_2, (target as MenuItemUIModel).name)
            }
            2 -> {
                val message = value as String
                val fragment: BaseFragment = target as CartFragment
                // The overlay is hidden before the error is shown, and the retry action is bound
                // to the same fragment.
                fragment.setOverlayVisible(false)
                fragment.showErrorMessage(message, RetryLambda(fragment, 4))
            }
            // toInt truncates, so a value of 2.9 reaches the target as 2.
            3 -> {
                (target as (Int) -> Unit).invoke((value as Number).toInt())
            }
            4 -> {
                N0.C_2.f(value as N0.j_2, (target as UserAddressesUiModel).address2)
            }
            5 -> {
                N0.C_2.f(value as N0.j_2, (target as LocationDetails).distance)
            }
            6 -> {
                val selected = value as UserAddressesUiModel
                val viewModel = (target as LocationFragment).viewModel
                val addresses = viewModel.addressesState.b.value as List<UserAddressesUiModel>

                // This step changes list entries in place, and any exception it throws is logged,
                // after which marking the tapped address still goes ahead.
                try {
                    val current = addresses.firstOrNull { it.isSelected }
                    if (current != null) {
                        current.isSelected = false
                    }
                } catch (e: Exception) {
                    val message = e.message
                    LogUtil.e(viewModel.log, message ?: "", e)
                }

                // indexOf relies on equals. Tapping the address that is already selected clears
                // and then resets its flag and still passes the list on, while an address that is
                // not in the list leaves none selected and passes nothing on.
                val index = addresses.indexOf(selected)
                if (index != -1) {
                    addresses[index].isSelected = true
                    viewModel.addressesFlow.m(null, addresses)
                }
            }
            else -> {
                val model = value as GetDeliveryAddressByLocationUiModel
                // Only server errors are shown: code 500 gets the generic text, and any other code
                // gets the server's own message.
                if (model.serverError) {
                    val code: Int = model.code
                    val fragment: BaseFragment = target as OrderDetailsFragment
                    fragment.showErrorMessage(
                        if (code == 500) fragment.errorText.genericMessage else model.serverErrorMessage,
                        RetryLambda(fragment, 16)
                    )
                }
            }
        }

    }
}
