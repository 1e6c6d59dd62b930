package pricingmapper

import app.model.IngredientOptionUIModel
import app.model.RecentOrderItemUiModel
import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import menu.RecentOrderApiResponse

/** Maps a favourite as the server lists it to the item the cart and order screens show. */
class ItemDataMapper {

    /** The price arrives in cents (1299 is 12.99); the item is marked favourite under its id. */
    fun map(item: RecentOrderApiResponse) = RecentOrderItemUiModel(
        internalID = item.internalID.orEmpty(),
        name = item.name.orEmpty(),
        price = BigDecimal(item.price ?: 0).movePointLeft(2).toDouble(),
        calories = item.calories,
        image = item.image.orEmpty(),
        specialInstruction = item.requests.orEmpty(),
        options = item.options.orEmpty().map {
            IngredientOptionUIModel(it.internalID, it.name, it.qty, it.isDressing, it.isPreChecked, null)
        },
        isFavorite = mutableStateOf(true),
        favoriteId = item.id ?: -1
    )
}
