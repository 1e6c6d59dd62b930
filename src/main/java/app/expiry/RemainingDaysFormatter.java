/*
 * Turns an expiry time in epoch seconds into a remaining-days label, judged in the device's
 * default time zone.
 */
package app.expiry;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public final class RemainingDaysFormatter {
    public long daysRemaining;

    public final String formatDaysRemaining(Integer expireAtEpoch) {
        // A null expiry becomes epoch 0, a date long past, so the result is the empty string.
        long nowEpoch = expireAtEpoch != null ? expireAtEpoch : 0;
        Instant instant = Instant.ofEpochSecond(nowEpoch);
        java.time.LocalDate expiry = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate today = LocalDate.now(ZoneId.systemDefault());

        // Counts whole calendar days between the two dates, not 24-hour spans, so an expiry at
        // 00:10 tomorrow gives 1 even when it is read at 23:50 today.
        daysRemaining = ChronoUnit.DAYS.between(today, expiry);

        String line;
        if (daysRemaining < 0) {
            line = "";
        } else if ((int)daysRemaining == 0) {
            line = "Ends today";
        } else if ((int)daysRemaining == 1) {
            line = (daysRemaining + " day remaining");
        } else {
            line = (daysRemaining + " days remaining");
        }

        return line;
    }
}
