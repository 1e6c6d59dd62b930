/*
 * Two fixed padding sizes, 20 and 12, assigned once at class load.
 */
package app.sheet.ui;

public abstract class PaddingTokens {
    public static final float paddingLarge;
    public static final float paddingSmall;

    static {
        paddingLarge = 20.0f;
        paddingSmall = 12.0f;
    }
}
