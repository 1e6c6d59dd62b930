/*
 * Builds the light and dark ThemeDefinition presets once, from ContentCardSurface's tones, when
 * the class is first initialized. The tones are static fields set by method calls, so reading them
 * makes Java initialize ContentCardSurface first and every tone is set before it is used.
 * DrawSheet picks one of the two presets, and ScaffoldContent draws with its colors.
 */
package app.ui.compose5;

import app.core.internal.ColorPair;

import app.location.compose.LocalContentColor;
import app.location.compose.ThemeColors;

public abstract class ThemePresets {
    public static final ThemeDefinition lightTheme;
    public static final ThemeDefinition darkTheme;

    static {
        long tone07 = ContentCardSurface.colorTone07;
        long tone08 = ContentCardSurface.colorTone08;
        long tone09 = ContentCardSurface.colorTone09;
        long tone04 = ContentCardSurface.colorTone04;
        long tone02 = ContentCardSurface.colorTone02;
        long tone05 = ContentCardSurface.colorTone05;
        long tone06 = ContentCardSurface.colorTone06;
        long tone15 = ContentCardSurface.colorTone15;
        long tone17 = ContentCardSurface.colorTone17;
        long tone16 = ContentCardSurface.colorTone16;
        long tone19 = ContentCardSurface.colorTone19;
        long tone18 = ContentCardSurface.colorTone18;
        long tone12 = ContentCardSurface.colorTone12;
        long tone01;
        // tone01 is assigned only inside this call, and the dark block reuses it for darkPair and
        // darkColors, so this line must run before them.
        ColorPair lightPair = new ColorPair(tone01 = ContentCardSurface.colorTone01, ContentCardSurface.colorTone20);
        long tone03 = ContentCardSurface.colorTone03;
        long tone14 = ContentCardSurface.colorTone14;
        long tone13 = ContentCardSurface.colorTone13;
        ThemeColors lightColors =
                LocalContentColor.lightColors(
                        tone01, 0L, tone14, tone13, tone13, 0L,
                        ContentCardSurface.colorTone10, ContentCardSurface.colorTone11,
                        0L, 0L, 0L, 3658);
        // ThemeDefinition takes sixteen arguments: fourteen tones, the ThemeColors in eleventh
        // place and the ColorPair last.
        lightTheme =
                new ThemeDefinition(
                        tone07,
                        tone08,
                        tone09,
                        tone03,
                        tone04,
                        tone02,
                        tone05,
                        tone12,
                        tone06,
                        tone15,
                        lightColors,
                        tone17,
                        tone16,
                        tone18,
                        tone19,
                        lightPair);

        long tone21 = ContentCardSurface.colorTone21;
        long tone22 = ContentCardSurface.colorTone22;
        long tone23 = ContentCardSurface.colorTone23;
        long tone31 = ContentCardSurface.colorTone31;
        long tone30 = ContentCardSurface.colorTone30;
        long tone29 = ContentCardSurface.colorTone29;
        long tone26 = ContentCardSurface.colorTone26;
        long tone32 = ContentCardSurface.colorTone32;
        long darkAccent;
        // darkPair keeps the light pair's first tone, colorTone01, and takes colorTone33 as its
        // second tone where the light pair has colorTone20.
        ColorPair darkPair = new ColorPair(darkAccent = tone01, ContentCardSurface.colorTone33);
        long tone28 = ContentCardSurface.colorTone28;
        long tone27 = ContentCardSurface.colorTone27;
        ThemeColors darkColors =
                LocalContentColor.darkColors(
                        darkAccent, tone28, tone27, tone27, 0L,
                        ContentCardSurface.colorTone24, ContentCardSurface.colorTone25, 0L, 3658);
        // Positions four to seven, nine and thirteen use the same tone fields as the light theme
        // (03, 04, 02, 05, 06 and 16); every other slot takes a different field or object.
        darkTheme =
                new ThemeDefinition(
                        tone21,
                        tone22,
                        tone23,
                        tone03,
                        tone04,
                        tone02,
                        tone05,
                        tone26,
                        tone06,
                        tone31,
                        darkColors,
                        tone32,
                        tone16,
                        tone29,
                        tone30,
                        darkPair);
    }
}
