/*
 * Turns past-order items into cart item models and formats dates, times, service types and cent
 * amounts for order history. toCartItem converts each option into a CartIngredient and derives the
 * customized and simple flags. It looks up the item's menu groups through findItemById, which
 * reads the saved location from the DataStore and calls fetchMenu. fetchMenu tries the menu cache
 * before calling postLocationUpdate. Every model built is passed to CartManager.register before it
 * is returned. Several members expose the same logic under other names.
 */
package app.reorder2

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.format.formatDisplayText
import app.format.toAmountString
import app.location.service.LocationServiceCall
import app.menu.CartManager
import menuhelper.MenuHelper
import app.network3.ResultStatus
import app.location2.LocationUtils as LocationPreferences
import app.text.trimDashSeparated
import app.text.trimDashSeparatedEnd
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryData
import com.welriro.welriro.android.app.ui.reorder.models.ReorderItem
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import menu.CategoryType
import menu.Group
import menu.MenuApiResponse
import menu.MenuItem

class ReorderItemMapper constructor(
    val context: Context,
    private val menuHelper: MenuHelper,
    private val menuRepository: LocationServiceCall,
    private val dataStore: DataStore<Preferences>,
    private val dateTimeUtil: DateTimeUtil,
) {

    private val tag: String = ReorderItemMapper::class.java.simpleName

    /**
     * Delegates to the companion helper. For example, 1250.0 cents becomes 12.5 dollars before
     * toAmountString formats it behind a "$".
     */
    fun convertCentToDollars(cents: Double?, negative: Boolean = false): String = centsToDollarString(cents, negative)

    // The order history reads these under other names.
    val dateUtils: DateTimeUtil get() = dateTimeUtil

    /**
     * The JVM name is needed because this member and the String? extension formatTimestamp would
     * otherwise compile to the same JVM signature (String, boolean).
     */
    @JvmName("formatTimestampOf")
    fun formatTimestamp(value: String?, twelveHourClock: Boolean): String = value.formatTimestamp(twelveHourClock)

    /**
     * The extension OrderHistoryData.toServiceType compiles to a static-like method taking
     * OrderHistoryData, which clashes with this member on the JVM without a distinct name.
     */
    @JvmName("serviceTypeOf")
    fun toServiceType(order: OrderHistoryData) = order.toServiceType()

    suspend fun map(item: ReorderItem): CartItemUIModel = toCartItem(item)
    /** The same mapping under the name app/location/delivery/ReorderItemsMapper calls. */
    suspend fun mapItem(item: ReorderItem): CartItemUIModel = toCartItem(item)

    suspend fun toCartItem(item: ReorderItem): CartItemUIModel {

        // calories
        var calories = ""
        // Calories are truncated to an Int and kept only when positive. For example, 0.7 truncates
        // to 0 and leaves the string empty.
        item.itemCalories?.let {
            if (it.toInt() > 0) {
                calories = it.toInt().toString()
            }
        }

        // item requests
        val itemRequests = item.itemRequests

        // customized item
        val customizedItem = item.options?.map { option ->
            val optionId = option.optionInternalId?.toString()
            val optionName = option.option_name
            val optionQty = option.optionQty
            val groupId = option.groupInternalId ?: ""
            val optionSort = option.optionSort ?: 0

            // Both pre-modifier helpers are extensions on String?, so a missing pre-modifier
            // reaches them as null.
            val optionPreModifierName = option.preModifier?.name.trimDashSeparatedEnd()
            val optionPreModifierCode = option.preModifier?.name.trimDashSeparated()
            //bullet_text
            val optionPreModifierInitial =
                option.preModifier?.name?.replace("-", "\u2022", ignoreCase = false)?.lowercase()
            val optionPreModifierId = option.preModifier?.internalId
            // Every rebuilt ingredient starts checked.
            val isChecked = true

            CartIngredient(
                optionId, optionName, optionQty, null, isChecked, groupId, optionSort,
                optionPreModifierName, optionPreModifierCode, optionPreModifierInitial,
                optionPreModifierId
            )
        }

        // standard build with options changed from their defaults
        val isCustomized = item.item_build == "standard" && item.options
            ?.filter { it.optionInternalId != 30001 && it.optionInternalId != 30000 }
            ?.filterNot { it.optionPreChecked == 1 && it.optionQty == 1 }
            ?.isNotEmpty() == true

        val itemId = item.itemInternalId.toString()
        // This suspends and may reach the network through fetchMenu when the menu is not cached.
        val groups = itemId.findItemById()
        val categoryType = toCategoryType(item.category_type)
        // Only groups with a positive minimum are kept, keyed by id, with a missing id becoming
        // "". If ids repeat, associate keeps the last group. For example, a group with min 1 named
        // "Protein" maps to (id, ("Protein", 1)).
        val approvalGroups = groups?.filter { (it.min ?: 0) > 0 }
            ?.associate {
                Pair(
                    it.id ?: "",
                    Pair(it.name ?: "", it.min ?: 0)
                )
            }

        // quantity
        val quantity = mutableStateOf(item.itemQty ?: 0)

        // category type
        val isSimpleItem = categoryType == CategoryType.SIMPLE_ITEM

        // modifier build
        val isBuildNone = item.item_build == "none"

        // The item is treated as simple if any one of three holds: it is in the simple-item
        // category, its build is "none", or it has no options at all.
        val isSimple = isSimpleItem || isBuildNone || item.options.isNullOrEmpty()

        // item name
        val itemName = item.itemName ?: ""

        // selected
        val isSelected = mutableStateOf(false)

        // item image
        val itemImage = item.itemImage ?: ""

        // item price
        val subtotalCents = item.itemSubtotal?.cents?.toInt() ?: 0
        // Cents are truncated to an Int before the decimal point moves. For example, 1299 becomes
        // 12.99.
        val itemPrice = try {
            BigDecimal(subtotalCents).movePointLeft(2).toDouble()
        } catch (exception: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("convertCentToDollars($subtotalCents)")
            0.0
        }

        // full item full cart item model
        val fullItem = CartItemUIModel(
            0,
            itemId,
            itemName,
            itemImage,
            itemPrice,
            calories,
            quantity,
            isSimple,
            isCustomized,
            mutableStateOf(false),
            itemRequests,
            null,
            false,
            customizedItem,
            false,
            true,
            approvalGroups,
            item.item_build,
            isFavorite = mutableStateOf(false), hasAvailableRewards = false, hasItemsToApplyRewards = false,
            applicableRewards = null, exchangePointsRewardId = null, pointsToClaim = 0
        )
        // Registration happens for every mapped item, before the caller receives it.
        CartManager.register(fullItem)
        return fullItem
    }

    /**
     * Categories are scanned in menu order, and the groups of the first item whose id equals the
     * receiver string are returned. The result is null when no location is saved (the -1
     * sentinel), when the menu or its categories are null, or when no item matches.
     */
    suspend fun String.findItemById(): List<Group>? {
        val locationInfo = LocationPreferences.readSavedLocation(dataStore)
        val locationId = locationInfo?.locationId ?: -1

        return if (locationId != -1) {
            // A saved location without a pickup flag is treated as pickup.
            val serviceType = menuHelper.getServiceType(
                locationInfo?.isPickup ?: true
            )
            val menu = fetchMenu(locationId, serviceType)

            menu?.categories?.let {
                for (category in it) {
                    val item = category.items?.find { it.id == this }
                    if (item != null) {
                        return item.groups
                    }
                }
                return null
            }
        } else null
    }

    /**
     * A cache hit returns without any network call. On a miss, the first listData entry is
     * returned whatever the status, but it is cached only on SUCCESS. A failed call can therefore
     * return a menu that is not cached, or null.
     */
    suspend fun fetchMenu(locationId: Int, serviceType: ServiceType): MenuApiResponse? {
        var menu = menuHelper.getCachedMenu(locationId, serviceType)

        if (menu == null) {
            val closedLocation = menuRepository.postLocationUpdate(locationId)
            menu = closedLocation.listData?.firstOrNull()
            if (closedLocation.status == ResultStatus.SUCCESS) {
                menuHelper.cacheMenu(
                    locationId, menu, serviceType
                )
            }
        }
        return menu
    }

    /**
     * The stored service type is compared with the current locale's label strings. Any other
     * value, including null, falls to STORE.
     */
    fun OrderHistoryData.toServiceType() =
        when (serviceType) {
            context.getString(R.string.label_pickup) -> ServiceType.PICKUP
            context.getString(R.string.label_delivery) -> ServiceType.DELIVERY
            context.getString(R.string.label_in_store) -> ServiceType.IN_STORE
            else -> ServiceType.STORE
        }

    /**
     * A null timestamp yields an empty string. Otherwise the "MMM dd, yyyy" result is passed
     * through formatDisplayText.
     */
    fun Long?.formatDate() =
        this?.let { dateTimeUtil.getFormattedTime(it, format = "MMM dd, yyyy").formatDisplayText() } ?: ""

    /**
     * The input must match the pattern exactly, including the literal six-zero fraction and the Z
     * suffix. It is read as UTC and written in the device's default zone. With twelveHourClock,
     * 15:05 UTC on a UTC+1 device gives "4:05PM"; otherwise the date pattern is used. A
     * ParseException is logged and yields "".
     */
    @Suppress("SameParameterValue")
    fun String?.formatTimestamp(twelveHourClock: Boolean): String {
        if (this == null) return ""

        val defaultTimeZone = TimeZone.getDefault()
        val targetPattern = if (twelveHourClock) "h:mmaa" else "MMM dd, yyyy"
        var date = ""
        try {
            // parsing date response in UTC format
            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.000000'Z'"
            // SimpleDateFormat is not thread-safe, so a fresh instance is built on each call
            // rather than shared.
            val utcFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            utcFormat.timeZone = TimeZone.getTimeZone(ZoneOffset.UTC.id)
            // parsed as UTC
            val parsedDate = utcFormat.parse(this)
            if (parsedDate != null) {
                // converting pattern
                val finalFormat = SimpleDateFormat(targetPattern, Locale.getDefault())
                finalFormat.timeZone = defaultTimeZone
                // convert to device specific time zone
                date = finalFormat.format(parsedDate)
                return date
            }
        } catch (e: ParseException) {
            LogUtil.e(tag, e.message ?: "", e)
        }
        return ""
    }

    /**
     * Unrecognized or null category strings map to OTHER.
     */
    fun ReorderItemMapper.toCategoryType(input: String?) = when (input) {
        "entrees" -> CategoryType.ENTREE
        "destinations" -> CategoryType.DESTINATION
        "simple_items" -> CategoryType.SIMPLE_ITEM
        "promo_salad" -> CategoryType.PROMO_SALAD
        "promo_featured" -> CategoryType.FEATURED
        else -> CategoryType.OTHER
    }

    companion object {
        /**
         * Only positive cents produce text; null, zero and negative values give "". Fractional
         * cents are truncated, so 199.9 becomes 199 and then 1.99 dollars. The negative flag puts
         * "-" before the "$".
         */
        @JvmStatic
        fun centsToDollarString(cents: Double?, negative: Boolean = false): String {
            var dollars: Double
            var rawString = ""
            if (null != cents) {
                if (cents > 0) {
                    val value = cents.toInt()
                    try {
                        dollars = BigDecimal(value)
                            .movePointLeft(2).toDouble()
                    } catch (exception: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().log("convertCentToDollars($value)")
                        dollars = 0.0
                    }
                    rawString = "${if (negative) "-" else ""}$${dollars.toAmountString()}"
                }
            }
            return rawString
        }
    }
}
