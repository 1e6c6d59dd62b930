/*
 * Comparator whose type picks which model and key it sorts by; every branch uses compareValues,
 * which orders a null key before any non-null one.
 */
package app.cart5;

import com.welriro.welriro.android.app.ui.location.models.HoursUiModel;
import app.model.IngredientOptionUIModel;
import rewards.ChallengesUiModel;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int type;

    public KeyComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // type 0 sorts IngredientOptionUIModel by internalId and 1 sorts ChallengesUiModel by
        // daysRemaining, both ascending, so daysRemaining 3 comes before 7; any type other than 0,
        // 1 or 2 sorts HoursUiModel by getDayOfWeek. Elements of the wrong class throw
        // ClassCastException.
        switch (this.type) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IngredientOptionUIModel) first).internalId, (Comparable) ((IngredientOptionUIModel) second).internalId);
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((ChallengesUiModel) first).daysRemaining, (Comparable) ((ChallengesUiModel) second).daysRemaining);
            case 2:
                // Arguments swapped: sorts in descending order
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((ChallengesUiModel) second).challenge.sortKey(), (Comparable) ((ChallengesUiModel) first).challenge.sortKey());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((HoursUiModel) first).getDayOfWeek(), (Comparable) ((HoursUiModel) second).getDayOfWeek());
        }
    }
}
