/*
 * Concrete ValuesBase that adds nothing; data and kind go straight to the parent.
 */
package rewards;

public final class RawValues extends ValuesBase {
    public RawValues(Object obj, int kind) {
        super(obj, kind);
    }
}
