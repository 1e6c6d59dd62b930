package locationdetails

/**
 * A location chosen in its details when they were opened from recent items (app.ui.callbacks3.FragmentActionLambda
 * mode 10): the same return as from the menu, MenuReturnCoroutine.
 */
typealias RecentItemsReturnCoroutine = MenuReturnCoroutine
