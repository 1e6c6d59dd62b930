/*
 * Builds an order confirmation request from the user id, the stored user info JSON, the cart and
 * the current location, and sends it through the cart use case. The returned promo is then folded
 * into the payment state. The result is the view model's selectedTip field, which is updated only
 * when the response carries data.
 */
package app.checkout

import app.cart3.CartItemUIModel
import app.constants.PreferenceKeys
import api.model.Customer
import api.model.DeliveryAddress
import app.loyalty2.OrderConfirmationRequest
import app.loyalty2.PriceInfo
import app.promo.PromoUiModel
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

internal suspend fun CheckoutViewModel.OrderSubmitter(
    cartList: ArrayList<CartItemUIModel>,
    addressState: PriceInfo?
): PromoUiModel? {
    // Without a user id nothing is sent and null is returned.
    val firebaseUserId = userId ?: return null
    // A missing preference falls back to an empty string before it is parsed.
    val userInfo = dataStore.data.first()[PreferenceKeys.userIdKey] ?: ""

    val cartItems = cartItemsState.value
    // Without parsed user info no request is sent and null is returned.
    val currentUserInfo: CurrentUserInfo = Gson()
        .fromJson(userInfo, CurrentUserInfo::class.java) ?: return null

    val confirmed = cartUseCase.confirmOrder(
        OrderConfirmationRequest(
            location_time = selectedSlotTime,
            location_id = currentLocation?.id,
            location_menu_instance_id = currentLocation?.menuInstanceId,
            points_to_redeem = cartItems.map {
                rewardsCalculator.toOrderItem(it, false, false)
            },
            delivery_address = DeliveryAddress(
                address1 = currentLocation?.addressLine1,
                address2 = currentLocation?.addressLine2,
                city = currentLocation?.city,
                state = currentLocation?.state,
                zip = currentLocation?.zip,
                "",
            ),
            customer = Customer(
                first_name = currentUserInfo.firstName,
                last_name = currentUserInfo.lastName,
                email = currentUserInfo.email,
                mobile = currentUserInfo.phone,
            ),
            firebase_uid = firebaseUserId,
            total_quantity = cartUseCase.getTotalQuantity(cartItems),
            items = cartList
        )
    )

    var promo = confirmed.data
    if (promo != null) {
        // A rejected promo still copies its discount and code into the payment state, but the
        // stored promo is then replaced by an empty PromoUiModel.
        if (promo.isPromoRejected()) {
            selectedPaymentState.value = addressState?.copyWithPromo(
                promo.appliedDiscount(), promo.appliedPromoCode()
            )
            promo = PromoUiModel()
        } else {
            selectedPaymentState.value = addressState?.copyWithPromo(
                promo.appliedDiscount(), promo.appliedPromoCode()
            )
        }
        selectedTip = promo
    }
    // When the response has no data, the selectedTip stored earlier is returned unchanged.
    return selectedTip
}
