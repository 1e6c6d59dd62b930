/*
 * Carries an order's subtotal and its promo, loyalty-reward and gift amounts, with the reward and
 * gift amounts held in Compose MutableState.
 */
package app.loyalty2

import android.os.Parcelable
import androidx.compose.runtime.MutableState as m0_2
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PriceInfo(
    val subTotal: Double,
    val subTotalAfterPromo: Double?,
    val promoAmount: Int?,
    var loyaltyRewardAmt: @RawValue m0_2<LoyaltyRewardAmt?>,
    val giftAmt: @RawValue m0_2<Double?>,
    var validGiftRewardIds: MutableList<Int>,
    var rewardList: MutableList<String?>,
    val newUserRewardDiscountUIModel: @RawValue m0_2<NewUserRewardDiscountUIModel?>
) : Parcelable {

    /**
     * Shallow copy: the result shares the original's MutableState and list instances.
     */
    fun copyWithPromo(subTotalAfterPromo: Double?, promoAmount: Int?) = copy(
        subTotalAfterPromo = subTotalAfterPromo, promoAmount = promoAmount
    )
}
