/*
 * Another stateless ActionCta singleton, built once in its static initializer.
 */
package rewards;

public final class NoneValues extends ActionCta {
    public static final NoneValues INSTANCE;

    static {
        NoneValues noneValues = new NoneValues();
        INSTANCE = noneValues;
    }
}
