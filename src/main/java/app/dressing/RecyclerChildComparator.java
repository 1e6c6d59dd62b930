/*
 * Compares menu contents by name for selector 0. Every other selector orders K_2 entries through a
 * chain of tie-breakers on their d, a, b and c fields, and each tie-breaker is checked only when
 * all earlier ones are equal.
 */
package app.dressing;

import menu.MenuItemContent;

import ordering.NullableOrder;

import androidx.recyclerview.widget.K_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

public final class RecyclerChildComparator implements Comparator {

    public final int switching_field;

    public RecyclerChildComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuItemContent) n).name, ((MenuItemContent) ex).name);
            default:
                {
                    K_2 first = (K_2) n;
                    K_2 second = (K_2) ex;
                    // Entries without a RecyclerView go last, then flagged ones first, then by b (descending) and c (ascending)
                    RecyclerView recyclerView = first.d;
                    // True when exactly one of the two d references is null.
                    if ((recyclerView == null) != (second.d == null)) {
                        return recyclerView == null ? 1 : -1;
                    } else if (first.a == second.a) {
                        // Example: first.b = 5 and second.b = 3 give 3 - 5 = -2, so first sorts
                        // ahead of second.
                        int primaryDelta = second.b - first.b;
                        if (primaryDelta != 0) {
                            return primaryDelta;
                        }
                        // Reached only when the b values match; first.c = 2 and second.c = 7 give
                        // -5, which puts first ahead.
                        int secondaryDelta = first.c - second.c;
                        return secondaryDelta != 0 ? secondaryDelta : 0;
                    } else {
                        return first.a ? -1 : 1;
                    }
                }
        }
    }
}
