package ordering;

/** Compares two values of which either may be null; null sorts first. */
public final class NullableOrder {
    private NullableOrder() {
    }

    public static int compareNullable(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
