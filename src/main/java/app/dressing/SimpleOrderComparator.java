/*
 * Compares menu options by sort order, cart ingredients by id, or menu contents by sort order, and
 * switching_field fixes the branch at construction.
 */
package app.dressing;

import app.cart3.CartIngredient;

import menu.MenuItemContent;
import menu.MenuOption;

import ordering.NullableOrder;

import java.util.Comparator;

public final class SimpleOrderComparator implements Comparator {

    public final int switching_field;

    public SimpleOrderComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuOption) n).getSortOrder(), ((MenuOption) ex).getSortOrder());
            case 1:
                // The same comparison as case 1 of LocationDistanceComparator and case 1 of
                // ViewElevationComparator.
                return NullableOrder.compareNullable(((CartIngredient) n).id, ((CartIngredient) ex).id);
            default:
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
        }
    }
}
