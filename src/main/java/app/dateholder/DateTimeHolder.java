/*
 * Holds the DateTimeUtil passed to its constructor and adds no behavior.
 */
package app.dateholder;

import com.welriro.welriro.android.app.util.DateTimeUtil;

public final class DateTimeHolder {
    public final DateTimeUtil dateTimeUtil;

    public DateTimeHolder(DateTimeUtil dateTimeUtil) {
        this.dateTimeUtil = dateTimeUtil;
    }

}
