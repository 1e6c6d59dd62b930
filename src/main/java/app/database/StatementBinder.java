/*
 * Closeable interface for binding statement arguments by position and type.
 */
package app.database;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindLong(int position, final long value);

    void bindString(int position, final String value);

    void bindDouble(int position, final double value);

    void bindNull(int position);

    /**
     * Unlike the other bind methods, this one takes the value before the position.
     */
    void bindBlob(final byte[] value, int position);
}
