/*
 * Holds what an order confirmation shows in one immutable value: cart items, charge lines,
 * payment, pickup or delivery details, order status and loyalty progress. Every property has a
 * default, so callers pass only the fields they know, by name or through copy().
 */
package app.loyalty2

import android.os.Parcelable
import api.model.DeliveryAddress
import app.cart3.CartItemUIModel
import app.cart3.RewardNameAndDiscountUiModel
import com.welriro.welriro.android.app.ui.location.models.Day
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmationUIModel(
    val items: List<CartItemUIModel> = mutableListOf(),
    val subTotalValue: String? = null,
    val taxValue: String? = null,
    val tipValue: String? = null,
    val totalValue: String? = null,
    val creditValue: String? = null,
    val promoCodeValue: String? = null,
    val birthdayRewardsValue: String? = null,
    val loyaltyValue: String? = null,
    val deliveryFeeValue: String? = null,
    val paymentModeText: String? = null,
    val isDebit: Boolean? = null,
    val paymentLast4Digits: String? = null,
    val location: CurrentLocationInfo? = null,
    val orderType: OrderType = OrderType.IN_STORE_PICK_UP,
    val address: DeliveryAddress? = null,
    val note: String? = null,
    val orderDate: Day? = null,
    val orderTime: Slot? = null,
    val gift: String? = null,
    val isGiftCardEnabled: Boolean = false,
    val expectedAt: Long? = null,
    val orderId: String? = null,
    val status: Int? = null,
    val statusCopy: String? = null,
    val statusTime: Long? = null,
    val pointsEarned: Int? = null,
    val nextTierChallenges: List<Challenge>? = null,
    val completedChallenges: List<Challenge>? = null,
    val loyaltyCardUIModel: LoyaltyCardUIModel? = null,
    val appliedRewardsInfo: List<RewardNameAndDiscountUiModel>? = null,
    val isChoptDrop: Boolean = false,
    val isFreeDelivery: Boolean = false
) : Parcelable
