/*
 * Orders menu contents by name when switching_field is 0, and ingredient options by internalId for
 * every other value, including negatives.
 */
package app.dressing;

import menu.MenuItemContent;

import app.model.IngredientOptionUIModel;

import ordering.NullableOrder;

import java.util.Comparator;

public final class IdComparator implements Comparator {

    public final int switching_field;

    public IdComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).name, ((MenuItemContent) ex).name);
            default:
                // Both arguments are cast, so a list that mixes types throws ClassCastException
                // partway through a sort.
                return NullableOrder.compareNullable(((IngredientOptionUIModel) n).internalId, ((IngredientOptionUIModel) ex).internalId);
        }
    }
}
