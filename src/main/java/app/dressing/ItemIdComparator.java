/*
 * Compares menu contents by name or price, or ingredient options by internalId, and
 * switching_field picks one branch per instance.
 */
package app.dressing;

import menu.MenuItemContent;

import app.model.IngredientOptionUIModel;

import ordering.NullableOrder;

import java.util.Comparator;

public final class ItemIdComparator implements Comparator {

    public final int switching_field;

    public ItemIdComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).name, ((MenuItemContent) ex).name);
            case 1:
                // n is passed first here, while ByteArrayComparator's price branch passes ex
                // first, so the two sort prices in opposite directions.
                return NullableOrder.compareNullable(((MenuItemContent) n).price, ((MenuItemContent) ex).price);
            default:
                return NullableOrder.compareNullable(((IngredientOptionUIModel) n).internalId, ((IngredientOptionUIModel) ex).internalId);
        }
    }
}
