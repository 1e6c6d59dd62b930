/*
 * Closeable handle that exposes a SupportSQLiteDatabase and lets callers switch write-ahead
 * logging on or off.
 */
package app.database;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getDatabase();
}
