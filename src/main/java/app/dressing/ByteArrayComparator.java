/*
 * Compares menu contents by sort order, content sections by sort order, menu contents by price in
 * reverse, or byte arrays by length, depending on switching_field.
 */
package app.dressing;

import menu.MenuItemContent;
import menu.MenuItemContentSection;

import ordering.NullableOrder;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {

    public final int switching_field;

    public ByteArrayComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
            case 1:
                return NullableOrder.compareNullable(((MenuItemContentSection) n).sortOrder, ((MenuItemContentSection) ex).sortOrder);
            case 2:
                return NullableOrder.compareNullable(((MenuItemContent) ex).price, ((MenuItemContent) n).price);
            default:
                // Shorter arrays sort first: lengths 3 and 5 give 3 - 5 = -2. Both lengths are
                // non-negative, so the subtraction cannot overflow.
                return ((byte[]) n).length - ((byte[]) ex).length;
        }
    }
}
