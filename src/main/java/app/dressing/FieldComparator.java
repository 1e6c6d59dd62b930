/*
 * Orders groups by group sort order, ingredient texts by name, or user addresses by update time,
 * and switching_field selects the branch once per instance.
 */
package app.dressing;

import menu.Group;
import menu.IngredientsTextModel;

import ordering.NullableOrder;

import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel;

import java.util.Comparator;

public final class FieldComparator implements Comparator {

    public final int switching_field;

    public FieldComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((Group) n).getGroupSortOrder(), ((Group) ex).getGroupSortOrder());
            case 1:
                return NullableOrder.compareNullable(((IngredientsTextModel) n).name, ((IngredientsTextModel) ex).name);
            default:
                // ex comes first here, so addresses are ordered in the reverse of the argument
                // order the other two branches use.
                return NullableOrder.compareNullable(((UserAddressesUiModel) ex).getUpdatedAt(), ((UserAddressesUiModel) n).getUpdatedAt());
        }
    }
}
