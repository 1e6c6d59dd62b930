/*
 * Orders content sections or ingredient texts by sort order, or user addresses by their default
 * flag, according to switching_field.
 */
package app.dressing;

import menu.IngredientsTextModel;
import menu.MenuItemContentSection;

import ordering.NullableOrder;

import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel;

import java.util.Comparator;

public final class DefaultFlagComparator implements Comparator {

    public final int switching_field;

    public DefaultFlagComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContentSection) n).sortOrder, ((MenuItemContentSection) ex).sortOrder);
            case 1:
                return NullableOrder.compareNullable(((IngredientsTextModel) n).sortOrder, ((IngredientsTextModel) ex).sortOrder);
            default:
                // The arguments are swapped, so addresses are ranked by isDefault() in the reverse
                // of what compareNullable gives with n first; any selector besides 0 and 1 lands
                // here.
                return NullableOrder.compareNullable(((UserAddressesUiModel) ex).isDefault(), ((UserAddressesUiModel) n).isDefault());
        }
    }
}
