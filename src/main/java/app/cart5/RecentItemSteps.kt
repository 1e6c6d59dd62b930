package app.cart5

import app.cart3.CartItemUIModel
import app.menu.ui.PasswordTextState
import app.model.RecentOrderItemUiModel
import app.model.UserFormDto
import menu.CartAction

/*
 * What NavigationCallback calls and no file holds, written from those calls over the running view model and form.
 */

/** Adds a recent item to the cart as the favourites screen's add does, the recent items reloaded after. */
suspend fun addRecentItemToCart(cartItem: CartItemUIModel, viewModel: MenuViewModel2, recentItem: RecentOrderItemUiModel) {
    viewModel.customizeAndAddItem(cartItem, CartAction.ADD, recentItem, true)
}

/** The form's birth date field, under the name the check reads. */
val UserFormDto.birthDateState get() = birthdayState

/** Whether the password is valid. */
fun PasswordTextState.isValid(): Boolean = isValid

/** The password typed. */
fun PasswordTextState.getValue(): String = value
