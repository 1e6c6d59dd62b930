/*
 * Compares menu options by sort order, cart ingredients by name, or menu contents by sort order,
 * depending on the switching_field set at construction.
 */
package app.dressing;

import app.cart3.CartIngredient;

import menu.MenuItemContent;
import menu.MenuOption;

import ordering.NullableOrder;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

    public final int switching_field;

    public OrderComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuOption) n).getSortOrder(), ((MenuOption) ex).getSortOrder());
            case 1:
                // The name field is read directly, so a null element throws NullPointerException
                // before compareNullable runs.
                return NullableOrder.compareNullable(((CartIngredient) n).name, ((CartIngredient) ex).name);
            default:
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
        }
    }
}
