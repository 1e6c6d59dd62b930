/*
 * Concrete ValuesBase with no added behaviour, passing data and kind upward.
 */
package rewards;

public final class SingleValues extends ValuesBase {
    public SingleValues(Object obj, int kind) {
        super(obj, kind);
    }
}
