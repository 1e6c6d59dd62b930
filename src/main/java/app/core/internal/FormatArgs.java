/*
 * Pairs a resource id with its format arguments. The args array is stored as given, not copied.
 */
package app.core.internal;

public final class FormatArgs {
    public final int resId;
    public final Object[] args;

    public FormatArgs(int resId, Object[] args) {
        this.resId = resId;
        this.args = args;
    }
}
