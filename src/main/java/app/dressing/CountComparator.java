/*
 * Compares subgroups by their sort order, ingredient options by internalId, or menu contents by
 * name, and switching_field, fixed at construction, chooses the branch.
 */
package app.dressing;

import menu.MenuItemContent;
import menu.SubGroup;

import app.model.IngredientOptionUIModel;

import ordering.NullableOrder;

import java.util.Comparator;

public final class CountComparator implements Comparator {

    public final int switching_field;

    public CountComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((SubGroup) n).getSubGroupSortOrder(), ((SubGroup) ex).getSubGroupSortOrder());
            case 1:
                return NullableOrder.compareNullable(((IngredientOptionUIModel) n).internalId, ((IngredientOptionUIModel) ex).internalId);
            // Every selector other than 0 and 1, including negatives, reaches this name
            // comparison.
            default:
                return NullableOrder.compareNullable(((MenuItemContent) n).name, ((MenuItemContent) ex).name);
        }
    }
}
