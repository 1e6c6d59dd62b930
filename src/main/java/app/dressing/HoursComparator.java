/*
 * Compares menu contents by popular-add sort order, raw strings, or opening-hours models by day of
 * week, chosen by switching_field.
 */
package app.dressing;

import menu.MenuItemContent;

import ordering.NullableOrder;

import com.welriro.welriro.android.app.ui.location.models.HoursUiModel;

import java.util.Comparator;

public final class HoursComparator implements Comparator {

    public final int switching_field;

    public HoursComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).popularAddSortOrder, ((MenuItemContent) ex).popularAddSortOrder);
            case 1:
                // Both arguments must be String or null; any other type fails the cast.
                return NullableOrder.compareNullable((String) n, (String) ex);
            default:
                return NullableOrder.compareNullable(((HoursUiModel) n).getDayOfWeek(), ((HoursUiModel) ex).getDayOfWeek());
        }
    }
}
