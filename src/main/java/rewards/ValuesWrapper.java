/*
 * Base type that holds one ValuesBase for subclasses to reach through wrapped.
 */
package rewards;

public abstract class ValuesWrapper {
    public final ValuesBase wrapped;

    public ValuesWrapper(ValuesBase wrapped) {
        this.wrapped = wrapped;
    }
}
