/*
 * Shared Detail instance whose isActive is always false; use the static instance.
 */
package app.core.internal;

public final class FalseState extends BaseFlag {
    public static final FalseState instance = new FalseState();

    @Override
    public final boolean isActive() {
        return false;
    }
}
