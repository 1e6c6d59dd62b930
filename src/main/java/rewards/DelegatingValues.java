/*
 * A concrete ValuesWrapper that only forwards the wrapped ValuesBase to its parent.
 */
package rewards;

public final class DelegatingValues extends ValuesWrapper {
    public DelegatingValues(ValuesBase wrapped) {
        super(wrapped);
    }
}
