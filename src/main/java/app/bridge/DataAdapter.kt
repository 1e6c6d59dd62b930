package app.bridge

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import menu.CategoryType
import menu.DressingInfo
import menu.MenuItemUIModel
import cart.CartItem
import cart.UnavailableCartItem
import com.welriro.welriro.android.app.R
import java.util.Locale
import menu.OrderItem
import menu.OrderItemOption

/**
 * The cart's item mapper: cart rows to order lines and unavailable items, menu items to cart rows.
 * raw is the application Context that the component graph hands in as value. The library parts
 * that the build had merged into this class are in DataAdapterRoles.
 */
open class DataAdapter(@JvmField var raw: Any?) {

    constructor() : this(null)

    /** The application Context, as the component graph hands it in. */
    var value: Any?
        get() = raw
        set(value) {
            raw = value
        }

    /** A cart row as a line of the cart summary; see toOrderItem. */
    fun toCartDisplay(cartItem: CartItem, includeAll: Boolean, includeDefaults: Boolean): OrderItem =
        toOrderItem(cartItem, includeAll, includeDefaults)

    /** A menu item as a cart row, with the menu item's own quantity state. */
    fun toCartItem(menuItem: MenuItemUIModel, categoryType: CategoryType): CartItem =
        newCartItem(menuItem.id, menuItem.name, menuItem.image, menuItem.price, menuItem.calories, menuItem.qty,
            categoryType == CategoryType.SIMPLE_ITEM || menuItem.buildType == "none", menuItem.buildType).copy(
            isAddedToCartFromCYM = menuItem.isAddedToCartFromCYM,
            inStock = menuItem.inStock,
            isFavorite = menuItem.isFav,
            // The reward the menu offers on the item (its free label), once: applicableRewardId gathers ids again on each pricing.
            appliedRewardIds = listOfNotNull(menuItem.applicableReward.value?.rewardEntryId)
        )

    /** A simple item (no options) as a cart row of quantity 1. */
    fun buildCartItem(itemId: String?, itemName: String, itemImage: String, itemPrice: Double, calories: String): CartItem =
        newCartItem(itemId ?: "", itemName, itemImage, itemPrice, calories, mutableStateOf(1), true, "none")

    /** The row as the restaurant can't make it now, or null; see findUnavailableItem. */
    fun buildUnavailableItem(cartItem: CartItem, errorMap: Map<String, List<String>?>): UnavailableCartItem? =
        findUnavailableItem(cartItem, errorMap)

    fun toUnavailableItem(cartItem: CartItem, errorMap: Map<String, List<String>?>) = buildUnavailableItem(cartItem, errorMap)

    private fun newCartItem(
        id: String, name: String, image: String, price: Double, calories: String,
        quantity: MutableState<Int>, isSimple: Boolean, buildType: String?
    ) = CartItem(
        0, id, name, image, price, calories, quantity, isSimple, false, mutableStateOf(false), null, null, true,
        null, false, true, null, buildType, false, mutableStateOf(false),
        hasAvailableRewards = false, hasItemsToApplyRewards = false, applicableRewards = null,
        exchangePointsRewardId = null, pointsToClaim = 0
    )

    fun toOrderItem(cartItem: CartItem, includeAll: Boolean, includeDefaults: Boolean): OrderItem {
        val quantityState = cartItem.menuItemQty
        val quantity = quantityState.value as Int?
        val options = cartItem.ingredientOptionList?.mapNotNull { option ->
            // Without includeAll only default options are kept: those with a
            // quantity always, the others only when includeDefaults is set.
            if (!includeAll) {
                val defaultWithQuantity = option.isPreChecked && (option.qty ?: 0) > 0
                if (!defaultWithQuantity && (!option.isPreChecked || !includeDefaults)) {
                    return@mapNotNull null
                }
            }
            val optionId = option.id
            var code = option.preModifierId
            if (code == null) {
                val context = raw as Context
                val groupId = option.groupId
                val normalizedName = option.name?.lowercase(Locale.ROOT)?.trim()
                // A code is derived only when the option has none. "No dressing", matched in any
                // case and with blanks trimmed, never gets one.
                code = if (normalizedName != "no dressing") {
                    val mixedIn = context.getString(R.string.placement_mixed_in)
                    val placement = option.dressingPlacement
                    val amount = option.dressingAmount
                    // Order matters. Mixed-in amounts are checked first, then group 301/300 per
                    // placement, then placement alone. Any other placement leaves the code null.
                    when {
                        placement == mixedIn && amount == context.getString(R.string.amount_light) -> "20004"
                        placement == context.getString(R.string.placement_mixed_in) &&
                            amount == context.getString(R.string.amount_regular) -> "20005"
                        placement == context.getString(R.string.placement_mixed_in) &&
                            amount == context.getString(R.string.amount_heavy) -> "20006"
                        placement == context.getString(R.string.placement_mixed_in) && groupId == "301" -> "20007"
                        placement == context.getString(R.string.placement_mixed_in) && groupId == "300" -> "20000"
                        placement == context.getString(R.string.placement_on_the_side) && groupId == "301" -> "20008"
                        placement == context.getString(R.string.placement_on_the_side) && groupId == "300" -> "20001"
                        placement == context.getString(R.string.placement_mixed_in) -> "20002"
                        placement == context.getString(R.string.placement_on_the_side) -> "20009"
                        else -> null
                    }
                } else {
                    null
                }
            }
            OrderItemOption(optionId, option.name, option.qty, code, null)
        } ?: emptyList()
        // The unit price is rounded to cents before multiplying. For example, 12.5 becomes 1250,
        // and with quantity 2 the total is 2500.
        val cents = Math.rint(cartItem.price * 100).toInt()
        val total = (quantityState.value as Number).toInt() * cents
        return OrderItem(cartItem.menuItemId, cartItem.menuItemName, quantity, options, total, cartItem.specialInstructions, null)
    }

    companion object {

        /** A built item's dressing choice: its selected amount, else its selected placement. */
        @JvmStatic
        fun findFirstEnabledMatch(placements: List<DressingInfo>?, amounts: List<DressingInfo>?): DressingInfo? =
            amounts?.firstOrNull { it.isSelected.value } ?: placements?.firstOrNull { it.isSelected.value }

        @JvmStatic
        fun findUnavailableItem(
            cartItem: CartItem,
            unavailableItemMap: Map<String, List<String>?>
        ): UnavailableCartItem? {
            val optionFilter = unavailableItemMap["option"]
            var options: List<String> = emptyList()
            optionFilter?.let { filter ->
                options = filter.mapNotNullTo(ArrayList<String>()) { id ->
                    cartItem.ingredientOptionList?.firstOrNull { it.id == id && (it.qty ?: -1) > 0 }?.name
                }
            }
            val unavailableItems = unavailableItemMap["item"]
            // A missing "item" or "option" key counts as empty.
            val isUnavailableItem = cartItem.menuItemId in (unavailableItems.orEmpty())
            return if (isUnavailableItem || options.isNotEmpty()) {
                UnavailableCartItem(
                    cartItem.id,
                    cartItem.menuItemName,
                    cartItem.menuItemImage,
                    cartItem.isCustomerCraft,
                    !isUnavailableItem,
                    options
                )
            } else null
        }

    }
}
