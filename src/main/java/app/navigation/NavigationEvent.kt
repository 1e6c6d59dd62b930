package app.navigation

import app.constants.CartNavigationEvent

/**
 * The routes EventHandlerLambda and SwitchFunction0 name that MainActivity's CartNavigationEvent has under no name of
 * its own; [route] is the CartNavigationEvent that goes the same way, where there is one.
 */
enum class NavigationEvent(val route: CartNavigationEvent? = null) {
    HOME_TO_MENU,
    HOME_TO_LOCATION(CartNavigationEvent.HOME_TO_LOCATION),
    LOYALTY_TO_REWARDS(CartNavigationEvent.LoyaltyToRewardsFromGuest),
    FULL_MENU_TO_LOCATION(CartNavigationEvent.MenuItemsFragmentToLocationFirstColumnFragment),
    CART_TO_REGISTER(CartNavigationEvent.CartToRegistration),
}
