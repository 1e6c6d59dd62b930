/*
 * Immutable month and year pair with value equality. equals, hashCode and toString are all built
 * from both fields, so two instances with the same numbers are interchangeable as map keys.
 */
package app.payment.model2;

import app.ui.content.SheetContentRenderer;

public final class Validated extends SheetContentRenderer {
    public final int month;
    public final int year;

    public Validated(int i, int i2) {
        this.month = i;
        this.year = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Validated)) {
            return false;
        }
        Validated validated = (Validated) obj;
        if (this.month != validated.month) {
            return false;
        }
        if (this.year != validated.year) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. Example: month 3 and year 30 give 30 + 3 × 31
        // = 123.
        return Integer.hashCode(this.year) + (Integer.hashCode(this.month) * 31);
    }

    @Override
    public final String toString() {
        return "Validated(month=" + this.month + ", year=" + this.year + ")";
    }
}
