/*
 * Comparator over AppliedRewards that orders them by the price of the menu item each is applied
 * to, looked up in the given map by appliedTo's value on every comparison.
 */
package app.cart5;

import menu.MenuItemContent;
import rewards.AppliedRewards;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SortByRankComparator implements Comparator {
    public final Map menuItems;

    public SortByRankComparator(LinkedHashMap menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public final int compare(Object first, Object second) {
        AppliedRewards appliedRewards = (AppliedRewards) second;
        Map map = this.menuItems;
        MenuItemContent menuItemContent = (MenuItemContent) map.get(appliedRewards.appliedTo.getValue());
        // A key with no map entry gives a null price, which compareValues treats as smallest; with
        // the reversed order, unpriced rewards sort last. For first at 300 and second at 500,
        // compareValues(500, 300) = 1, so the 500 one comes first.
        Integer secondPrice = menuItemContent != null ? Integer.valueOf(menuItemContent.price) : null;
        MenuItemContent menuItemContent2 = (MenuItemContent) map.get(((AppliedRewards) first).appliedTo.getValue());
        // Second item's price comes first: sorts in descending order
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) secondPrice, (Comparable) (menuItemContent2 != null ? Integer.valueOf(menuItemContent2.price) : null));
    }
}
