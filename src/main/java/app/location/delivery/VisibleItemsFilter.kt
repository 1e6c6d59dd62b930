package app.location.delivery

import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.util.VisibleItem
import app.model.OptionList
import app.model.RecentOrderItemUiModel

/**
 * Marks the cart item as a favorite when an animatedList entry has the same id and options,
 * storing the first match's favoriteId. With no match it clears the flag and sets favoriteId to
 * -1.
 */
suspend fun ReorderViewModel<*>.visibleItemsFilter(details: CartItemUIModel) {

    val smoothiesList = mutableListOf<VisibleItem<Any?>>()

    this.animatedList.forEach { visibleItem: VisibleItem<Any?> ->
        val intId:Collection<OptionList>? = details.ingredientOptionList?.sortedBy { it.id }?.map {
            OptionList(id = it.id.orEmpty(), qty = it.qty ?: 0, preModifierId = it.preModifierId)
        }

        val optionID =
            (visibleItem.getData() as RecentOrderItemUiModel).options.sortedBy { it.internalId }.map {
                OptionList(
                    id = it.internalId,
                    qty = it.qty,
                    preModifierId = it.preModifier?.internalId
                )
            }
        val smoothieId = (visibleItem.getData() as RecentOrderItemUiModel).internalId
        if ((details.id == smoothieId) && (intId == optionID)) {
            smoothiesList.add(visibleItem)
        }
    }

    val isEmpty = smoothiesList.isEmpty()

    if (isEmpty) {
        details.isFavorite.value = false
        details.favoriteId = -1
    } else {
        details.isFavorite.value = true
        details.favoriteId = (smoothiesList[0].getData() as RecentOrderItemUiModel).favoriteId
    }

}
