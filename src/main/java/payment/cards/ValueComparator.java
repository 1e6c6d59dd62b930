/*
 * Comparator that orders String keys by the Integer each one maps to in the given map.
 */
package payment.cards;

import java.util.Comparator;
import java.util.Map;

public final class ValueComparator implements Comparator {
    public final Map counts;

    public ValueComparator(Map map) {
        this.counts = map;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // compareValues ranks null below any value, so a key absent from the map sorts first; with
        // counts {a=2, b=5}, a sorts before b.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) (Integer) this.counts.get((String) obj), (Comparable) (Integer) this.counts.get((String) obj2));
    }
}
