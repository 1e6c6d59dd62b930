/*
 * Maps a menu content to its Int price, used as a key.
 */
package app.cart5

import menu.MenuItemContent

class QualitySelector : (MenuItemContent) -> Int {

    override fun invoke(content: MenuItemContent): Int {
        return content.price
    }
}
