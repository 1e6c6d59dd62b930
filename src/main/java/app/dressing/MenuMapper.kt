/*
 * Turns a menu API result into the menu screen model. toMenu checks the status, reads the
 * categories and orders them, then passes each category's items to getMenuItems. getMenuItems
 * sorts the items and builds item models with prices and accessibility text. Both use the
 * file-level cents-to-dollars helper, and the context is used only for string resources.
 */
package app.dressing

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.constants.LoadState
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import menu.CategoryType
import menu.MenuApiResponse
import menu.MenuCategoryUiModel
import menu.MenuItem2
import menu.MenuItemUIModel
import menu.MenuUiModel
import java.math.BigDecimal

class MenuMapper(val context: Context) {
    /**
     * A DATA model comes only from SUCCESS with a first list element whose categories are
     * non-null. Any other status, or a success without categories, gives an ERROR model carrying
     * the response message, or an empty string when the message is null.
     */
    fun toMenu(menuResponse: DataWrapper<MenuApiResponse?>): MenuUiModel {
        return when (menuResponse.status) {
            ResultStatus.SUCCESS -> {
                // Only the first element of listData is read. Categories are ordered by sortOrder,
                // then those with null or empty item lists are dropped. The totals start at zero
                // as mutable Compose state.
                menuResponse.listData?.firstOrNull()?.categories
                    ?.let { categories ->
                        MenuUiModel(
                            uiState = LoadState.DATA,
                            categories = categories
                                .sortedBy { it.sortOrder }
                                .filterNot { it.items.isNullOrEmpty() }
                                .map {
                                    // Unknown or null type strings fall back to OTHER. The
                                    // resolved type is also passed to getMenuItems, where it picks
                                    // the item accessibility text layout.
                                    val categoryType = when (it.categoryType) {
                                        "entrees" -> CategoryType.ENTREE
                                        "promo_featured" -> CategoryType.FEATURED
                                        "destinations" -> CategoryType.DESTINATION
                                        "simple_items" -> CategoryType.SIMPLE_ITEM
                                        "promo_salad" -> CategoryType.PROMO_SALAD
                                        else -> CategoryType.OTHER
                                    }
                                    // Missing text fields become empty strings, and names are
                                    // uppercased. For small_tile and large_tile templates the
                                    // accessibility text is name and description joined by a
                                    // space; for other templates it is the name alone.
                                    // hasOutOfStockItems is true when any item has inStock false
                                    // or null.
                                    MenuCategoryUiModel(
                                        id = it.categoryId.orEmpty(),
                                        name = it.categoryName?.uppercase().orEmpty(),
                                        navName = it.categoryNavName?.uppercase().orEmpty(),
                                        bgImage = it.categoryBackgroundImage.orEmpty(),
                                        description = it.categoryDescription.orEmpty(),
                                        type = categoryType,
                                        template = it.categoryTemplate.orEmpty(),
                                        image = it.categoryLargeAppImage.orEmpty(),
                                        menuItems = it.items?.let { menuItems ->
                                            getMenuItems(menuItems.toList(), categoryType)
                                        }.orEmpty(),
                                        adaText = String.format(context.getString(R.string.ada_text_format), if (it.categoryTemplate == "small_tile" || it.categoryTemplate == "large_tile") "${it.categoryName} ${it.categoryDescription}" else it.categoryName),
                                        hasOutOfStockItems = it.items?.find { inStock -> inStock.inStock != true } != null
                                    )
                                },
                            totalPrice = mutableStateOf(0.0),
                            totalQty = mutableStateOf(0)
                        )
                    } ?: MenuUiModel(
                    uiState = LoadState.ERROR,
                    errorMsg = menuResponse.message.orEmpty()
                )
            }

            else -> {
                return MenuUiModel(
                    uiState = LoadState.ERROR,
                    errorMsg = menuResponse.message.orEmpty()
                )
            }
        }
    }

    /**
     * Items are sorted by sortOrder, and a null item or null sortOrder sorts first. Each entry,
     * null included, is mapped with empty-string defaults and inStock false for null. The result's
     * sortOrder is then fixed at 0, so list position carries the order.
     */
    private fun getMenuItems(menuItems: List<MenuItem2?>, categoryType: CategoryType): List<MenuItemUIModel> =
        menuItems.sortedBy { it?.sortOrder }.map {
            MenuItemUIModel(
                name = it?.bowlName.orEmpty(),
                dressingText = it?.recommendedDressingText.orEmpty(),
                buildType = it?.build.orEmpty(),
                description = it?.description.orEmpty(),
                price = it?.price.convertCentToDollars(),
                calories = it?.calories.orEmpty(),
                image = it?.menuImage.orEmpty(),
                backgroundImage = it?.thumbnailImage.orEmpty(),
                tags = it?.tags.orEmpty(),
                adaText = if (categoryType == CategoryType.ENTREE) {
                    // Entree text is the name, then the unavailable string if not in stock, then
                    // the price and calories. For example, price 1295 and calories "540" give
                    // "Bowl $12.95 540 cal".
                    StringBuilder().apply {
                        append(it?.bowlName)
                        append(" ")
                        if (it?.inStock != true) {
                            append(context.getString(R.string.unavailable))
                            append(" ")
                        }
                        append("$${it?.price.convertCentToDollars()}")
                        append(" ")
                        it?.calories?.let { calories ->
                            append("$calories cal")
                        }
                    }
                } else {
                    // Other categories give each tag followed by a space, then name and wrap name.
                    // Next comes the description if in stock, or the unavailable string if not,
                    // then price and calories.
                    StringBuilder().apply {
                        it?.tags?.forEach { tag ->
                            append(tag)
                            append(" ")
                        }
                        append(it?.bowlName)
                        append(" ")
                        append(it?.wrapName)
                        append(" ")
                        it?.let { item ->
                            if (item.inStock == true) {
                                append(item.description)
                            } else {
                                append(context.getString(R.string.unavailable))
                            }
                        }
                        append(" ")
                        append("$${it?.price.convertCentToDollars()}")
                        append(" ")
                        it?.calories?.let { calories ->
                            append("$calories cal")
                        }
                    }
                }.let { builder ->
                    val resultString = builder.toString()
                    // Only in-stock items are wrapped in ada_text_format; out-of-stock text is
                    // returned as built.
                    if (resultString.isNotEmpty() && it?.inStock == true) {
                        String.format(context.getString(R.string.ada_text_format), resultString)
                    } else {
                        resultString
                    }
                },
                inStock = it?.inStock == true,
                sortOrder = 0,
                id = it?.id.orEmpty(),
            )
        }

}

/**
 * Shifts the decimal point two places left and treats null as 0, so 1295 gives 12.95 and null
 * gives 0.0.
 */
private fun Int?.convertCentToDollars(): Double {
    val cents = this ?: 0
    return try {
        BigDecimal(cents).movePointLeft(2).toDouble()
    } catch (e: NumberFormatException) {
        // On NumberFormatException the amount is logged to Crashlytics and 0.0 is returned instead
        // of throwing.
        FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
        0.0
    }
}
