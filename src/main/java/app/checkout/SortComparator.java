/*
 * Comparator whose rule is picked by kind: 0 orders IngredientOptionUIModel items by sortKey, and
 * any other kind orders i1.f_2 items by their c field.
 */
package app.checkout;

import java.util.Comparator;

import app.model.IngredientOptionUIModel;

/**
 * Compares either by a comparable key or by an integer field, chosen by kind.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // compareValues puts a null key before any non-null key and treats two null keys
                // as equal.
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IngredientOptionUIModel) first).sortKey, (Comparable) ((IngredientOptionUIModel) second).sortKey);
            default:
                i1.f_2 firstItem = (i1.f_2) first;
                i1.f_2 secondItem = (i1.f_2) second;
                return firstItem.c - secondItem.c;
        }
    }
}
