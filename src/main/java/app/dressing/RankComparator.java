/*
 * Orders menu contents by sortOrder when switching_field is 0, and by price for any other value.
 */
package app.dressing;

import menu.MenuItemContent;

import ordering.NullableOrder;

import java.util.Comparator;

public final class RankComparator implements Comparator {

    public final int switching_field;

    public RankComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
            default:
                // n is passed first, so prices here run in the reverse of ByteArrayComparator's
                // case 2.
                return NullableOrder.compareNullable(((MenuItemContent) n).price, ((MenuItemContent) ex).price);
        }
    }
}
