/*
 * Compares categories by category sort order, cart ingredients by id, or location details by
 * distance from the current location, and switching_field chooses the branch.
 */
package app.dressing;

import app.cart3.CartIngredient;

import menu.Category;

import ordering.NullableOrder;

import com.welriro.welriro.android.app.ui.location.models.LocationDetails;

import java.util.Comparator;

public final class LocationDistanceComparator implements Comparator {

    public final int switching_field;

    public LocationDistanceComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((Category) n).getCategorySortOrder(), ((Category) ex).getCategorySortOrder());
            case 1:
                return NullableOrder.compareNullable(((CartIngredient) n).id, ((CartIngredient) ex).id);
            default:
                // Any selector besides 0 and 1 ends here, and both arguments must be
                // LocationDetails.
                return NullableOrder.compareNullable(((LocationDetails) n).getDistanceFrmCurrentLocation(), ((LocationDetails) ex).getDistanceFrmCurrentLocation());
        }
    }
}
