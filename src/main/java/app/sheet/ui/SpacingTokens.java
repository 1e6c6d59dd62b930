/*
 * Two fixed spacing sizes, 12 and 16, assigned once at class load.
 */
package app.sheet.ui;

public abstract class SpacingTokens {
    public static final float spacingSmall;
    public static final float spacingLarge;

    static {
        spacingSmall = 12.0f;
        spacingLarge = 16.0f;
    }
}
