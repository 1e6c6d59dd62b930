package app.cart6

import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/* Names the cart's reward steps call in forms no file holds, written from those calls. */

/** ProcessItemContinuation's form: the row's rewards at the location, once both are known; nothing to apply without them. */
suspend fun CartRewardsSelector.applyRewardsForLocation(cartItem: CartItemUIModel?, currentLocation: CurrentLocationInfo?) {
    if (cartItem != null && currentLocation != null) applyRewardsForLocation(cartItem, currentLocation)
}
