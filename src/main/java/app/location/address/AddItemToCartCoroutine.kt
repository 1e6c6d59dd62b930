/*
 * Converts a price given in cents to dollars, wraps the item in a new cart model, and passes it to
 * the cart use case with its error dialog enabled.
 */
package app.location.address

import androidx.compose.runtime.mutableStateOf
import app.cart3.CartItemUIModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal

internal suspend fun AddItemToCartCoroutine(
    viewModel: LocationViewModel,
    itemId: String,
    itemName: String,
    itemImage: String,
    itemPriceCents: Double,
    itemCalories: String,
) {
    // The fraction is dropped before conversion: 1299.7 cents becomes 1299, and moving the decimal
    // point two places gives 12.99 dollars.
    val itemPriceCentsInt = itemPriceCents.toInt()
    val itemPriceDollars = try {
        BigDecimal(itemPriceCentsInt).movePointLeft(2).toDouble()
    } catch (e: NumberFormatException) {
        FirebaseCrashlytics.getInstance().log("convertCentToDollars($itemPriceCentsInt)")
        0.0
    }
    // Each call builds a new model whose state holders are fresh instances, so no state is shared
    // with other cart entries.
    val cartItem = CartItemUIModel(
        0,
        itemId,
        itemName,
        itemImage,
        itemPriceDollars,
        itemCalories,
        mutableStateOf(1),
        true,
        false,
        mutableStateOf(false),
        null,
        null,
        true,
        null,
        false,
        true,
        null,
        null,
        isSelected = mutableStateOf(false),
    )

    viewModel.cartUseCase.addToCart(itemToAdd = cartItem, showErrorDialog = true)
}
