/*
 * Shared corner shapes from CornerShapes.rounded, with 4, 12 and 14 for small, medium and large.
 */
package app.ui.compose5;

import app.shape.CornerShape;
import app.shape.CornerShapes;

public abstract class SpacingTokens {
    public static final CornerShape spacingSmall =
            CornerShapes.rounded(4);
    public static final CornerShape spacingMedium =
            CornerShapes.rounded(12);
    public static final CornerShape spacingLarge =
            CornerShapes.rounded(14);
}
