/*
 * Singleton ActionCta subclass with no state of its own; INSTANCE is created once when the class
 * initializes.
 */
package rewards;

public final class EmptyValues extends ActionCta {
    public static final EmptyValues INSTANCE;

    static {
        EmptyValues emptyValues = new EmptyValues();
        INSTANCE = emptyValues;
    }
}
