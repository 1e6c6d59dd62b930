package app.ui.callbacks

import app.cart5.MenuViewModel2

/**
 * A one-argument callback picked by [kind], written from its call (`ScreenActionLambda` kind 3, the my-items
 * screen's start): kind 6 runs once the saved location is set on the view model, and loads the favourites for it.
 */
class UiActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(location: Any?) {
        when (kind) {
            else -> (target as MenuViewModel2).loadFavourites()
        }
    }
}
