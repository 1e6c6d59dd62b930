package app.ui.compose4;

import kotlin.text.Regex;

/**
 * Group 1 is the month and group 2 the year; "0125" matches, but "1325" and "125" do not.
 */
public abstract class ExpiryPatterns {
    // Two-digit month (01-12) followed by a two-digit year.
    public static final Regex expiryPattern =
            new Regex("^([0][1-9]|[1][0-2])(\\d{2})$");
}
