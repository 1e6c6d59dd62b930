/*
 * Builds one Typography from six TextStyle2 values in the static initializer. All six share the
 * default font family and the same trailing 16646105 argument, and ScaffoldContent passes this
 * Typography on each call it draws.
 */
package app.ui.compose5;

import app.font.FontFamilies;
import app.font.FontFamilyValue;
import app.font.FontWeightValue;
import app.location.compose.Typography;
import app.textstyle.TextStyle2;
import app.ui.compose7.ComposeHelpers;

public abstract class TypographyDefaults {
    public static final Typography textStyles;

    static {
        FontFamilyValue family = FontFamilies.defaultFamily;
        FontWeightValue titleWeight = FontWeightValue.titleWeight;
        // Each size and line height goes through ComposeHelpers.intToSpPacked: 24/32 and 16/24 for
        // the titles, 16/24 and 14/20 for body, 16/24 for label and 12/18 for caption.
        long largeTitleSize = ComposeHelpers.intToSpPacked(24);
        long largeTitleLineHeight = ComposeHelpers.intToSpPacked(32);
        TextStyle2 largeTitle =
                new TextStyle2(0L, largeTitleSize, titleWeight, family, 0L, null, 0, largeTitleLineHeight, 16646105);
        long smallTitleSize = ComposeHelpers.intToSpPacked(16);
        long smallTitleLineHeight = ComposeHelpers.intToSpPacked(24);
        TextStyle2 smallTitle =
                new TextStyle2(0L, smallTitleSize, titleWeight, family, 0L, null, 0, smallTitleLineHeight, 16646105);
        FontWeightValue bodyWeight = FontWeightValue.bodyWeight;
        long bodySize = ComposeHelpers.intToSpPacked(16);
        long bodyLineHeight = ComposeHelpers.intToSpPacked(24);
        TextStyle2 body =
                new TextStyle2(0L, bodySize, bodyWeight, family, 0L, null, 0, bodyLineHeight, 16646105);
        long bodySmallSize = ComposeHelpers.intToSpPacked(14);
        long bodySmallLineHeight = ComposeHelpers.intToSpPacked(20);
        TextStyle2 bodySmall =
                new TextStyle2(0L, bodySmallSize, bodyWeight, family, 0L, null, 0, bodySmallLineHeight, 16646105);
        FontWeightValue labelWeight = FontWeightValue.labelWeight;
        // label has body's 16/24 sizing and differs only in using labelWeight.
        long labelSize = ComposeHelpers.intToSpPacked(16);
        long labelLineHeight = ComposeHelpers.intToSpPacked(24);
        TextStyle2 label =
                new TextStyle2(0L, labelSize, labelWeight, family, 0L, null, 0, labelLineHeight, 16646105);
        long captionSize = ComposeHelpers.intToSpPacked(12);
        long captionLineHeight = ComposeHelpers.intToSpPacked(18);
        // caption uses bodyWeight rather than a weight of its own.
        TextStyle2 caption =
                new TextStyle2(0L, captionSize, bodyWeight, family, 0L, null, 0, captionLineHeight, 16646105);
        textStyles =
                new Typography(largeTitle, smallTitle, body, bodySmall, label, caption, 8635);
    }
}
