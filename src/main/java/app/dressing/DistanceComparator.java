/*
 * Compares content sections by sort order, triples by their first component read as an Integer, or
 * location details by distance from the current location, chosen by switching_field.
 */
package app.dressing;

import kotlin.Triple;

import menu.MenuItemContentSection;

import ordering.NullableOrder;

import com.welriro.welriro.android.app.ui.location.models.LocationDetails;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {

    public final int switching_field;

    public DistanceComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContentSection) n).sortOrder, ((MenuItemContentSection) ex).sortOrder);
            case 1:
                // Each triple's first element must be an Integer or null; any other type throws
                // ClassCastException at the cast.
                return NullableOrder.compareNullable((Integer) ((Triple) n).getFirst(), (Integer) ((Triple) ex).getFirst());
            default:
                return NullableOrder.compareNullable(((LocationDetails) n).getDistanceFrmCurrentLocation(), ((LocationDetails) ex).getDistanceFrmCurrentLocation());
        }
    }
}
