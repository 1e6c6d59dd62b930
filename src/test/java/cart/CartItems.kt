package cart

import app.cart6.CartInteractor
import menu.CartAction
import menu.CategoryType
import menu.MenuItemUIModel

/** A simple (not built) menu item as the menu lists it. */
internal fun menuItem(id: String, name: String, price: Double) = MenuItemUIModel(
    id = id, name = name, image = "", description = "", price = price, calories = "600", dressingText = "",
    backgroundImage = "", tags = emptyList(), buildType = "none"
)

/** One more of a simple item in the cart, as the menu's add button puts it there. */
internal suspend fun CartInteractor.addSimpleItem(id: String, name: String, price: Double) =
    adjustCartItemQuantity(menuItem(id, name, price), CategoryType.SIMPLE_ITEM, CartAction.ADD)
