/*
 * Orders MenuItem2 objects by getSortOrder() when switching_field is 0, and ingredient options by
 * internalId for every other value.
 */
package app.dressing;

import menu.MenuItem2;

import app.model.IngredientOptionUIModel;

import ordering.NullableOrder;

import java.util.Comparator;

public final class ValueComparator implements Comparator {

    public final int switching_field;

    public ValueComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItem2) n).getSortOrder(), ((MenuItem2) ex).getSortOrder());
            default:
                // The same internalId comparison as IdComparator's default branch.
                return NullableOrder.compareNullable(((IngredientOptionUIModel) n).internalId, ((IngredientOptionUIModel) ex).internalId);
        }
    }
}
