/*
 * Orders two objects by one key chosen by the kind fixed at construction: menu items by sort
 * order, or tiers by level. Kotlin's compareValues does the comparison, and it treats a null key
 * as smaller than any non-null key.
 */
package app.ui.lambdas2;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import menu.MenuItem;
import rewards.Tier;

public final class ItemOrderComparator implements Comparator {
    // 0 compares menu items by sort order, any other value compares tiers by level
    public final int kind;

    public ItemOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Objects of the wrong type for this kind fail the cast with ClassCastException; for
        // example, passing tiers to a kind 0 comparator throws instead of comparing.
        switch (this.kind) {
            case 0:
                MenuItem menuItem = (MenuItem) obj;
                MenuItem menuItem2 = (MenuItem) obj2;
                return ComparisonsKt.compareValues(menuItem.getSortOrder(), menuItem2.getSortOrder());
            default:
                Tier tier = (Tier) obj;
                Tier tier2 = (Tier) obj2;
                return ComparisonsKt.compareValues(tier.getLevel(), tier2.getLevel());
        }
    }
}
