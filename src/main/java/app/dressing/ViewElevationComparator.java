/*
 * Compares content sections, cart ingredients by id, menu contents by sort order, or Android views
 * by the z value from ViewDepth.getZ, according to switching_field. The view branch computes its
 * result directly instead of delegating to compareNullable.
 */
package app.dressing;

import app.cart3.CartIngredient;

import menu.MenuItemContent;
import menu.MenuItemContentSection;

import ordering.NullableOrder;

import views.ViewDepth;
import views.ViewState;

import android.view.View;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ViewElevationComparator implements Comparator {

    public final int switching_field;

    public ViewElevationComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContentSection) n).sortOrder, ((MenuItemContentSection) ex).sortOrder);
            case 1:
                return NullableOrder.compareNullable(((CartIngredient) n).id, ((CartIngredient) ex).id);
            case 2:
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
            default:
                // Higher z first
                WeakHashMap weakHashMap = ViewState.viewMap;
                float firstZ = ViewDepth.getZ((View) n);
                float secondZ = ViewDepth.getZ((View) ex);
                // Example: z values 4.0 and 2.0 return -1, which puts the first view ahead. If
                // either z is NaN, both tests fail and the views compare as equal.
                return firstZ > secondZ ? -1 : firstZ < secondZ ? 1 : 0;
        }
    }
}
