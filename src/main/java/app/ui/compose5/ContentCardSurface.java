/*
 * Holds the color tones shared by the card and sheet themes, and draws content on a themed card
 * surface as a restartable composable. DrawCardSurface picks the light or dark ThemeSpec, swaps in
 * a colors copy built from colorTone03, and hands the content, wrapped in GuardedContent, to
 * ThemeProvider.provide. When the restart group yields a scope, a SwitchingInvoker of kind 0 is
 * stored so a recomposition calls DrawCardSurface again with the same content.
 */
package app.ui.compose5;

import app.composable.ButtonStyle;
import app.composable.LambdaFactory;
import app.graphics.ColorOps;
import app.location.compose.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.runtime.RecomposeScope;
import app.theme.SizePair;
import app.theme.ThemeDefaults;
import app.theme.ThemeProvider;
import app.theme.ThemeSpec;
import app.ui.composables.ComposeUiHelpers;

public abstract class ContentCardSurface {
    /**
     * Apart from colorTone07, which comes from ColorOps.primary, and the aliases assigned from
     * other tones, every tone is built by shiftLeft32 or shiftToHigh.
     */
    public static final long colorTone01 = ComposeUiHelpers.shiftLeft32(4278244975L);
    public static final long colorTone02 = ComposeUiHelpers.shiftLeft32(4278231893L);
    public static final long colorTone03 = ComposeUiHelpers.shiftLeft32(4278560895L);
    public static final long colorTone04 = ComposeUiHelpers.shiftLeft32(4278263311L);
    public static final long colorTone05 = ComposeUiHelpers.shiftLeft32(4294913868L);
    public static final long colorTone06 = ComposeUiHelpers.shiftToHigh(788432801);
    public static final long colorTone07;
    public static final long colorTone08;
    public static final long colorTone09;
    public static final long colorTone10;
    public static final long colorTone11;
    public static final long colorTone12;
    public static final long colorTone13;
    public static final long colorTone14;
    public static final long colorTone15;
    public static final long colorTone16;
    public static final long colorTone17;
    public static final long colorTone18;
    public static final long colorTone19;
    public static final long colorTone20;
    public static final long colorTone21;
    public static final long colorTone22;
    public static final long colorTone23;
    public static final long colorTone24;
    public static final long colorTone25;
    public static final long colorTone26;
    public static final long colorTone27;
    public static final long colorTone28;
    public static final long colorTone29;
    public static final long colorTone30;
    public static final long colorTone31;
    public static final long colorTone32;
    public static final long colorTone33;

    static {
        int primaryIndex = ColorOps.primaryIndex;
        // colorTone13, 24 and 30 are chained copies of colorTone07, so changing this line changes
        // all four.
        colorTone07 = ColorOps.primary;
        colorTone08 = ComposeUiHelpers.shiftLeft32(4292929259L);
        colorTone09 = ComposeUiHelpers.shiftLeft32(4293915380L);
        colorTone10 = ComposeUiHelpers.shiftLeft32(4281348413L);
        colorTone11 = ComposeUiHelpers.shiftLeft32(4285166467L);
        colorTone12 = ComposeUiHelpers.shiftLeft32(4288916666L);
        colorTone13 = colorTone07;
        colorTone14 = ComposeUiHelpers.shiftLeft32(4294375674L);
        colorTone15 = ComposeUiHelpers.shiftLeft32(4280105284L);
        colorTone16 = ComposeUiHelpers.shiftToHigh(520758088);
        // colorTone15, 17 and 19 share one argument, as do 10 and 18, 23 and 28, 25 and 29, and 26
        // and 33; editing one argument leaves its twins unchanged.
        colorTone17 = ComposeUiHelpers.shiftLeft32(4280105284L);
        colorTone18 = ComposeUiHelpers.shiftLeft32(4281348413L);
        colorTone19 = ComposeUiHelpers.shiftLeft32(4280105284L);
        colorTone20 = ComposeUiHelpers.shiftLeft32(4293652209L);
        colorTone21 = ComposeUiHelpers.shiftToHigh(779383936);
        colorTone22 = ComposeUiHelpers.shiftToHigh(1551399040);
        colorTone23 = ComposeUiHelpers.shiftToHigh(863533184);
        colorTone24 = colorTone13;
        colorTone25 = ComposeUiHelpers.shiftLeft32(2582375413L);
        colorTone26 = ComposeUiHelpers.shiftToHigh(1644167167);
        colorTone27 = ComposeUiHelpers.shiftLeft32(4280032286L);
        colorTone28 = ComposeUiHelpers.shiftToHigh(863533184);
        colorTone29 = ComposeUiHelpers.shiftLeft32(2582375413L);
        colorTone30 = colorTone24;
        // colorTone01 and 03 are already set here because their initializers come before this
        // block in the text.
        colorTone31 = colorTone01;
        colorTone32 = colorTone03;
        colorTone33 = ComposeUiHelpers.shiftToHigh(1644167167);
    }

    public static final void DrawCardSurface(ButtonStyle content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1582140003);
        // If bits 1 and 2 of changed are both clear, composer.changed decides: 4 when content
        // changed, 2 when it is the same. For example, changed 0 with equal content gives dirty 2;
        // otherwise the caller's bits are kept.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(content) ? 4 : 2) | changed : changed;
        // Dirty 2 masks to 2 and skips while the composer is skipping; dirty 4 masks to 0 and
        // redraws; any value with bit 0 set never skips.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeSpec defaultScheme = ThemeDefaults.lightScheme;
            // The a_2.H check on the composer chooses the dark scheme when true and the light one
            // otherwise.
            ThemeSpec scheme =
                    android.support.v4.media.session.a_2.H(composerImpl)
                            ? ThemeDefaults.darkScheme
                            : ThemeDefaults.lightScheme;
            ThemeSpec adjusted =
                    ThemeSpec.copy(
                            scheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            ThemeColors.copy(scheme.colors, colorTone03, 8190), 255);
            float secondary = ThemeDefaults.sizes.secondary;
            ThemeProvider.provide(
                    adjusted,
                    new SizePair(9.0F, secondary),
                    ThemeDefaults.defaultStyle,
                    LambdaFactory.create(2018255121, composerImpl, new GuardedContent(content)),
                    composerImpl,
                    3072,
                    0);
        }

        // endRestartGroup can return null; a SwitchingInvoker is stored only when a scope exists,
        // and it keeps the original changed value.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingInvoker(changed, 0, content);
        }
    }
}
