/*
 * Regex for a subtotal error message; group 1 captures the item, possibly empty, and group 2 the
 * corrected value.
 */
package app.constants;

import kotlin.text.Regex;

public abstract class SubtotalPattern {
    public static final Regex subtotalPattern = new Regex("The subtotal for (.*) is incorrect\\. It should be (.+)\\.");
}
