/*
 * Reverses a quantity adjustment for the current item, using a copy one higher so the original
 * item's state is not changed. It then refreshes the cart for the current location's id and mapped
 * service type, clears loading and runs the lambda on the main dispatcher.
 */
package app.cart5

import androidx.compose.runtime.mutableStateOf
import app.ui.lambdas2.ActionRunnerLambda
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun locationUpdateCoroutine(
    viewModel: MenuViewModel2,
    lambda: ActionRunnerLambda
) {
    viewModel.currentItem?.let { item ->
        val updatedItem = item.run {
            copy(menuItemQty = mutableStateOf(menuItemQty.value + 1))
        }
        viewModel.cartUseCase.adjustQuantity(updatedItem, reverse = true)
    }
    val locationId = viewModel.currentLocation.value?.locationId
    // With no location, isPickup is false and locationId is null.
    val isPickup = viewModel.currentLocation.value?.isPickup == true
    val type: ServiceType = viewModel.serviceTypeMapper.map(isPickup)
    viewModel.cartUseCase.refreshCart(
        locationId,
        viewModel.menuModifiers,
        viewModel.menuItems,
        type
    )
    viewModel.loadingLiveData.value = false
    withContext(Dispatchers.Main) {
        lambda()
    }
}
