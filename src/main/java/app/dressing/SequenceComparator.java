/*
 * Orders groups by group sort order, menu contents by name, or card brand options by their order
 * field, and switching_field chooses which.
 */
package app.dressing;

import menu.Group;
import menu.MenuItemContent;

import ordering.NullableOrder;

import paymentmodel.CardBrandOption;

import java.util.Comparator;

public final class SequenceComparator implements Comparator {

    public final int switching_field;

    public SequenceComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((Group) n).getGroupSortOrder(), ((Group) ex).getGroupSortOrder());
            case 1:
                return NullableOrder.compareNullable(((MenuItemContent) n).name, ((MenuItemContent) ex).name);
            default:
                // Any selector other than 0 and 1 reaches this branch, and both arguments must be
                // CardBrandOption.
                return NullableOrder.compareNullable(((CardBrandOption) n).order, ((CardBrandOption) ex).order);
        }
    }
}
