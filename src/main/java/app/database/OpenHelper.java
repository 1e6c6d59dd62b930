package app.database;

import java.io.Closeable;

import w2.c_2;

/**
 * Extends Closeable, so it fits try-with-resources; close() may throw IOException.
 */
public interface OpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    c_2 getDatabase();
}
