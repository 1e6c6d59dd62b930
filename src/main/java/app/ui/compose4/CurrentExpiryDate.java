/*
 * Builds a ValidatedField whose ExpiryDateValidator is set from the given calendar's month and
 * year.
 */
package app.ui.compose4;

import java.util.Calendar;

import app.menu.ui.ValidatedField;

public final class CurrentExpiryDate extends ValidatedField {
    public CurrentExpiryDate(Calendar calendar) {
        // Calendar.MONTH counts from zero, so for March it returns 2 and the validator gets 3.
        super(
                5,
                null,
                new ExpiryDateValidator(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)));
    }
}
