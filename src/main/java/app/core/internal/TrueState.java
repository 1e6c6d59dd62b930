/*
 * Shared Detail instance whose isActive is always true; use the static instance.
 */
package app.core.internal;

public final class TrueState extends BaseFlag {
    public static final TrueState instance = new TrueState();

    @Override
    public final boolean isActive() {
        return true;
    }
}
