/*
 * Supplies the sheet theme as a composition local. DrawSheet works out whether to use the dark
 * theme, picks the matching ThemePresets definition, provides it under localSheetStyle and draws
 * the content through ScaffoldContent. currentSheetStyle reads the same key back through the
 * composer. The size fields are plain constants.
 */
package app.ui.compose5;

import app.composable.ButtonStyle;
import app.composable.LambdaFactory;
import app.core.internal.MultiInvoker;
import app.menu.ui.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.runtime.LocalKey;
import app.runtime.RecomposeScope;
import app.theme.ThemeLambdas;

public abstract class SheetDefaults {
    public static final LocalKey localSheetStyle =
            new LocalKey(new ThemeLambdas(2));
    public static final float sizeSmall;
    public static final float sizeMedium;
    public static final float sizeLarge;
    public static final float sizeTiny;

    static {
        sizeSmall = (float) 48;
        sizeMedium = (float) 56;
        // sizeLarge reuses sizeMedium, so both are 56.
        sizeLarge = sizeMedium;
        sizeTiny = (float) 20;
    }

    public static final void DrawSheet(boolean darkTheme, ButtonStyle content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1857868198);
        int dirty;
        // When bits 1 and 2 are clear, darkTheme is marked with 2 without asking the composer, so
        // changed 0 gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }

        // content uses bits 4 and 5, and composer.changed adds 32 or 16. Masking with 19 checks
        // bits 0, 1 and 4: 2 | 16 = 18 skips, while 2 | 32 masks to 2 and redraws.
        if ((((changed & 48) == 0 ? dirty | (composerImpl.changed(content) ? 32 : 16) : dirty) & 19) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaultsGroup();
            // Falls back to the system dark-theme setting unless defaults are already resolved.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                darkTheme = android.support.v4.media.session.a_2.H(composerImpl);
            }
            composerImpl.endDefaultsGroup();
            ThemeDefinition defaultTheme = ThemePresets.lightTheme;
            ThemeDefinition theme;

            if (darkTheme) {
                theme = ThemePresets.darkTheme;
            } else {
                theme = ThemePresets.lightTheme;
            }

            ComposeHelpers.ProvideLocal(
                    localSheetStyle.provides(theme),
                    LambdaFactory.create(1231946522, composerImpl, new ScaffoldContent(theme, content)),
                    composerImpl,
                    56);
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets darkTheme as it stands after the defaults step, together
            // with content and the original changed flags.
            scope.block = new MultiInvoker(darkTheme, content, changed, 1);
        }
    }

    public static final ThemeDefinition currentSheetStyle(Composer composer) {
        LocalKey key = localSheetStyle;
        return (ThemeDefinition)
                ((Composer) composer).consume(key);
    }
}
