/*
 * Fixed settings: three switches, all on, and a retry count of four.
 */
package app.http;

public final class ConfigFlags {
    public final boolean cacheEnabled = true;
    public final boolean networkEnabled = true;
    public final boolean logEnabled = true;
    public final int retryCount = 4;
}
