/*
 * Holds one shared float size, 74, set when the class loads.
 */
package app.constants;

public abstract class SizeConstants {
    public static final float defaultSize;

    static {
        defaultSize = 74;
    }
}
