/*
 * Orders groups by getSortOrder(), cart ingredients by sortOrder, cart items by menu item price in
 * reverse, or plain strings, depending on switching_field.
 */
package app.dressing;

import app.cart3.CartIngredient;
import app.cart3.CartItemUIModel;

import menu.Group;

import ordering.NullableOrder;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {

    public final int switching_field;

    public SortKeyComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((Group) n).getSortOrder(), ((Group) ex).getSortOrder());
            case 1:
                return NullableOrder.compareNullable(((CartIngredient) n).sortOrder, ((CartIngredient) ex).sortOrder);
            case 2:
                // ex is passed first, the reverse of AddressComparator's case 1, which compares
                // the same price with n first.
                return NullableOrder.compareNullable(((CartItemUIModel) ex).getMenuItemPrice(), ((CartItemUIModel) n).getMenuItemPrice());
            default:
                // Selectors 3 and above, and negative ones, land here; both arguments must be
                // String or null.
                return NullableOrder.compareNullable((String) n, (String) ex);
        }
    }
}
