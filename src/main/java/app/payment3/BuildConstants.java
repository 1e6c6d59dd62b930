/*
 * userAgent comes from w8.a_2.b.a() once at class load, and debugEnabled is set true.
 */
package app.payment3;

public abstract class BuildConstants {
    public static final String userAgent = w8.a_2.b.a();

    public static final boolean debugEnabled;

    static {
        debugEnabled = true;
    }
}
