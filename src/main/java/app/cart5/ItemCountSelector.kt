/*
 * Maps a menu content to its number of applied reward ids.
 */
package app.cart5

import menu.MenuItemContent

class ItemCountSelector : (MenuItemContent) -> Int {

    override fun invoke(content: MenuItemContent): Int {
        return content.appliedRewardsIds.size
    }
}
