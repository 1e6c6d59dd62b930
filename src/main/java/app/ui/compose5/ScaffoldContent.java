/*
 * Function2 body used by DrawSheet. Unless the composer skips, it draws a themed surface from the
 * chosen ThemeDefinition's colors, the shared TypographyDefaults styles and the shapes read for
 * LocalShapes, and passes along the wrapped content. It keeps no state beyond its two final
 * fields.
 */
package app.ui.compose5;

import kotlin.Unit;
import app.composable.ButtonStyle;
import kotlin.jvm.functions.Function2;
import app.location.compose.Shapes;
import app.location.compose.ShapesAndMultiProvider;
import app.location.compose.ThemeColors;
import app.location.compose.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.runtime.LocalKey;
import app.theming.ComposeViewUtils;

public final class ScaffoldContent implements Function2 {
    public final ThemeDefinition style;
    public final Function2 content;

    public ScaffoldContent(ThemeDefinition style, ButtonStyle content) {
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerArg = (Composer) composer;
        Composer composerImpl;

        if ((((Number) changed).intValue() & 3) == 2
                && (composerImpl = (Composer) composerArg).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = this.style.colors;
            Typography textStyles = TypographyDefaults.textStyles;
            LocalKey localShapes = ShapesAndMultiProvider.LocalShapes;
            // Shapes are read from the composer at call time rather than stored, so each call
            // picks up the LocalShapes value in force where it runs.
            ComposeViewUtils.themedSurface(
                    colors,
                    textStyles,
                    (Shapes) ((Composer) composerArg).consume(localShapes),
                    (ButtonStyle) this.content,
                    composerArg,
                    48,
                    0);
        }

        return Unit.INSTANCE;
    }
}
