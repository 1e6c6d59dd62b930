/*
 * Matches every menu item, so removeIf with it empties a list.
 */
package app.cart5

import java.util.function.Predicate
import menu.MenuItemContent

class AcceptAllPredicate : Predicate<MenuItemContent> {
    override fun test(it: MenuItemContent): Boolean {
        return true
    }

}
