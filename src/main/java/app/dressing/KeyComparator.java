/*
 * Orders menu options by getSortOrder() when switching_field is 0, and menu contents by their
 * sortOrder field for any other value.
 */
package app.dressing;

import menu.MenuItemContent;
import menu.MenuOption;

import ordering.NullableOrder;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final int switching_field;

    public KeyComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuOption) n).getSortOrder(), ((MenuOption) ex).getSortOrder());
            default:
                // A menu option compared while switching_field is nonzero fails the
                // MenuItemContent cast.
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
        }
    }
}
