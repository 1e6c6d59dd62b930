/*
 * Builds an order confirmation request from the cart, location, user and rewards, validates it,
 * then applies the validated promo data and the pending cart change. The item list comes from ctx
 * when its quantity is positive, or from the observed cart otherwise. The pending action counter
 * drops by one as soon as validation returns, whatever its result.
 */
package app.cart7

import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import app.loyalty2.OrderConfirmationRequest
import api.model.Customer
import api.model.DeliveryAddress
import menu.CartAction
import menu.MenuItemUIModel
import app.flow.ext.firstFlowValue

internal suspend fun checkoutSubmitSuspend(
    viewModel: CartViewModel,
    ctx: CartItemUIModel?,
    orderNote: String,
    checkoutAction: CartAction?,
    snackBarItem: MenuItemUIModel,
    isFromMenuScreen: Boolean,
) {
    val cartItems = viewModel.cartUseCase.observeCart().firstFlowValue()
    val list1 = mutableListOf<CartItemUIModel>().apply {
        // A positive quantity sends ctx through addOrRemoveCartItem. A zero quantity or a null ctx
        // uses the observed cart without items that share ctx's menu item id.
        if (ctx != null && ctx.qty.value > 0) {
            addAll(viewModel.addOrRemoveCartItem(ctx))
        } else {
            addAll(cartItems.filterNot { it.menuItemId == (ctx?.menuItemId) })
        }
    }
    // Rewards are refreshed only while the cart is not loading; otherwise no refreshed rewards
    // join the request.
    val cartItemsExisting = if (viewModel.isLoadingCart().not()) {
        viewModel.rewardsManager.refreshRewards(true)
    } else listOf()
    val rewardItemsData = cartItemsExisting.toMutableList()
    val currentLocation: CurrentLocationInfo? = viewModel.currentLocation.value
    val currentlocationId = currentLocation?.id
    val currentMenuInstanceId = viewModel.currentLocationInfo?.menuInstanceId
    val cartItemsData = list1.map {
        viewModel.cartItemMapper.toOrderItem(it, false, false)
    }

    // Missing location fields stay null, and the sixth field is always an empty string.
    val addressData = DeliveryAddress(
        currentLocation?.addressLine1,
        currentLocation?.addressLine2,
        currentLocation?.city,
        currentLocation?.state,
        currentLocation?.zip,
        "",
    )
    val customerData = Customer(
        viewModel.currentUserInfo?.firstName,
        viewModel.currentUserInfo?.lastName,
        viewModel.currentUserInfo?.email,
        viewModel.currentUserInfo?.phone,
    )
    val slotData = viewModel.cartUseCase.countItems(list1)
    // Collects reward ids from every ingredient option and from each item itself. An item with
    // ingredient ids [3, 5] and item ids [7] adds 3, 5 and 7, and the refreshed rewards are
    // appended after all collected ids.
    val allAppliedRewards = mutableListOf<Int?>()
    list1.forEach { cartItem ->
        val ingredientRewards = cartItem.ingredientOptionList.orEmpty().flatMap { ingredient ->
            ingredient.appliedRewardsIds.orEmpty()
        }
        allAppliedRewards.addAll(ingredientRewards)
        allAppliedRewards.addAll(cartItem.appliedRewardIds.orEmpty())
    }
    val allRewardOutputs = allAppliedRewards + rewardItemsData

    val updatedState = OrderConfirmationRequest(
        promoId = viewModel.lastPromoId,
        locationId = currentlocationId,
        menuInstanceId = currentMenuInstanceId,
        orderNote = orderNote,
        customer = customerData,
        deliveryAddress = addressData,
        items = cartItemsData,
        selectedSlotItem = slotData,
        rewards = allRewardOutputs,
    )
    val res = viewModel.cartUseCase.validateCart(updatedState)
    viewModel.pendingActionCount.value = viewModel.pendingActionCount.value - 1
    res.data?.let { promoData ->
        val isClearDrop = promoData.choptDropUiModel == null
        if (isClearDrop) {
            viewModel.handlePromoUpdate(promoData)
            viewModel.updateLoading(false)
        }
        ctx?.let {
            val action =
                checkoutAction ?: when (ctx.qty.value) {
                    0 -> CartAction.REMOVE
                    else -> CartAction.ADD
                }
            viewModel.updateCartItem(
                ctx,
                action,
                snackBarItem,
                isFromCheckout = true,
                isFromMenuScreen,
            )
        }
        // Without ctx there is no item to update, so only the cart quantity is reset to zero.
        if (ctx == null) {
            viewModel.changeCartQuantity(0)
        }
        if (isClearDrop) return@let
        viewModel.handlePromoUpdate(promoData)
    }
}
