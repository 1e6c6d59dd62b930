/*
 * Picks one of three comparisons by switching_field: menu content sort order, ingredient option
 * internalId, or challenge creation time. Each branch casts both arguments, so mismatched types
 * throw ClassCastException.
 */
package app.dressing;

import menu.MenuItemContent;

import app.model.IngredientOptionUIModel;

import ordering.NullableOrder;

import rewards.ChallengesUiModel;

import java.util.Comparator;

public final class CodeComparator implements Comparator {

    public final int switching_field;

    public CodeComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).sortOrder, ((MenuItemContent) ex).sortOrder);
            case 1:
                return NullableOrder.compareNullable(((IngredientOptionUIModel) n).internalId, ((IngredientOptionUIModel) ex).internalId);
            default:
                // ex is passed first, so challenges are ordered by createdAt in the reverse of the
                // argument order the other branches use.
                return NullableOrder.compareNullable(((ChallengesUiModel) ex).createdAt, ((ChallengesUiModel) n).createdAt);
        }
    }
}
