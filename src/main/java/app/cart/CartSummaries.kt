/*
 * Turns a cart into a priced order summary. buildSummary converts the location's delivery fee from
 * cents to dollars and back, taxes the subtotal net of the promo discount, gathers applied reward
 * ids from items, ingredients and extras, and maps items to display rows through the cartSource
 * mapper of the instance passed in. applyPriceMap overlays new price and calorie values onto cart
 * items by row id. totalQuantity and collectQuantities read the proposed order's valid user
 * rewards. Every function sits in the companion object, so a CartSummaries instance only carries
 * its mapper.
 */
package app.cart

import app.home.HomeCartItems
import app.promo.PromoUiModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import display.CartDisplayItem
import mapper.CartDisplayMapper
import order.CartItem
import order.CartSummary
import order.ProposedOrderResponse
import java.math.BigDecimal
import kotlin.math.roundToInt

class CartSummaries(val cartSource:CartDisplayMapper) {

    companion object {

    /**
     * Money values here are integer cents, and productAt is the item subtotal. The CartSummary
     * arguments at the end are positional, so their order must match the constructor.
     */
    fun buildSummary(
        cartSummaries: CartSummaries,
        cartItems: List<CartItem>,
        productAt: Int,
        locationDetail: CartLocationDetail,
        showDetails: Boolean,
        promo: PromoUiModel?,
        homeCartItems: HomeCartItems? = null,
        extraItem: CartItem? = null,
        extraQuantity: Int = 0,
        extras: List<Any?>? = null,
        additionalAmount: Int,
        expectedAt: Long? = null,
    ): CartSummary {
            // The promo's discountValue is taken as cents off. It is subtracted both before tax
            // and from the grand total, and no promo means 0.
            val tipValue = promo?.discountValue ?: 0
            val pickUp = locationDetail.isPickUp
            // Pickup orders carry no delivery fee, and a null fee also counts as zero.
            val deliveryDollars = if (!pickUp) {
                val deliveryFeeCents = locationDetail.deliveryFee ?: 0
                try {
                    BigDecimal(deliveryFeeCents).movePointLeft(2).toDouble()
                } catch (e: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().log("convertCentToDollars(${deliveryFeeCents})")
                    0.0
                }
            } else {
                0.0
            }
            // Converts back to cents with rounding; for example, a fee of 299 becomes 2.99 and
            // then 299 again.
            val deliveryCents = Math.rint(deliveryDollars * 100).toInt()
            // A null or unparseable rate becomes 0.0. The rate is used as a plain multiplier, so
            // 8% must arrive as 0.08.
            val taxRate = locationDetail.salesTaxRate?.toDoubleOrNull() ?: 0.0
            // Example: productAt 1000, delivery 299, discount 100 and rate 0.08 give 1199 × 0.08 =
            // 95.92, which rounds to 96, and a grand total of 1000 + 299 + 96 − 100 = 1295.
            val taxCents = (productAt + deliveryCents - tipValue)
                .times(taxRate).roundToInt()
            val serviceTypeLabel = if (pickUp) ServiceType.PICKUP.type else ServiceType.DELIVERY.type
            val grandTotalCents = productAt + deliveryCents + taxCents - tipValue

            // The promo code is passed on only when the promo has a discountPrice; otherwise it is
            // null.
            val appliedPromoCode = if (promo?.discountPrice == null) {
                null
            } else {
                promo.appliedPromoCode
            }

            // Collect reward ids from the items, their ingredients and the extras
            val rewardIds = ArrayList<Any>()
            // For each item, ingredient reward ids are added before the item's own ids, and
            // duplicates are kept.
            for (cartItem in cartItems) {
                val ingredients = cartItem.ingredientOptionList?.takeIf { it.isNotEmpty() }
                if (ingredients != null) {
                    val ingredientRewardIds = ingredients.flatMap { ingredient ->
                        ingredient.appliedRewardsIds ?: emptyList()
                    }
                    rewardIds.addAll(ingredientRewardIds)
                }
                val itemRewardIds = cartItem.appliedRewardIds
                val safeRewards = itemRewardIds ?: emptyList()
                rewardIds.addAll(safeRewards)
            }
            extras?.forEach { extra ->
                if (extra != null) rewardIds.add(extra)
            }

            val cartSource = cartSummaries.cartSource
            // When homeCartItems is present, the display list holds only that one row, and
            // cartItems and extraItem are left out of it.
            val items: List<Any> = if (homeCartItems == null) {
                val mapped = cartItems.map { item ->
                    cartSource.toCartDisplay(item, showDetails, false)
                }
                buildList {
                    addAll(mapped)
                    if (extraItem != null) {
                        add(cartSource.toCartDisplay(extraItem, showDetails, false))
                    }
                }
            } else {
                listOf(CartDisplayItem(homeCartItems.itemId, homeCartItems.itemName, 1, null, homeCartItems.itemPrice))
            }

            return CartSummary(
                locationDetail.internalId,
                serviceTypeLabel,
                expectedAt,
                deliveryCents,
                productAt,
                taxCents,
                grandTotalCents,
                appliedPromoCode ,
                items,
                extraQuantity,
                rewardIds,
                additionalAmount
            )
        }

         /**
          * Items whose rowId has an entry get the triple's second value as price and its third as
          * calories, and the rest pass through unchanged. The second value must be a Number and
          * the third a String, or the cast throws ClassCastException.
          */
         fun applyPriceMap(
            cartItems: List<CartItem>,
            priceAndCalMap: Map<Any?, Triple<*, *, *>>,
        ): ArrayList<CartItem> {
            return ArrayList(
                cartItems.map { item ->
                    val priceAndCal = priceAndCalMap[item.rowId]
                    if (priceAndCal != null) {
                        item.copy(menuItemPrice = (priceAndCal.second as Number).toDouble(), menuItemCalories = priceAndCal.third as String)
                    } else {
                        item
                    }
                }
            )
        }

        /**
         * Sums discount over the valid user rewards. A null response, a null list or a null
         * discount each contributes 0.
         */
        public fun totalQuantity(defaultToCarb: ProposedOrderResponse?): Int {
            var total = 0
            defaultToCarb?.let {
                it.proposedOrder.validUserRewards?.forEach {
                        total += it.discount ?: 0
                }
            }
            return total
        }
        /**
         * Collects each non-null reward id as an Int, in list order.
         */
        public fun collectQuantities(defaultToCarb: ProposedOrderResponse?): ArrayList<Int> {
        val list = ArrayList<Int>()
            defaultToCarb?.let {
                it.proposedOrder.validUserRewards?.forEach {
                    it.id?.toInt()?.let { it1 -> list.add(it1) }
                }
            }
            return list
        }
    }

}
