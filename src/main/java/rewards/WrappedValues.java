/*
 * A concrete ValuesWrapper that simply passes the wrapped ValuesBase upward.
 */
package rewards;

public final class WrappedValues extends ValuesWrapper {
    public WrappedValues(ValuesBase wrapped) {
        super(wrapped);
    }
}
