package app.core.internal;

/**
 * Fixes four Detail answers for its subclasses: enabled, not loading, never skipped whatever the
 * argument, and no error. FalseState and TrueState differ only in isActive.
 */
public abstract class BaseFlag implements Detail {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isSkipped(boolean z) {
        return false;
    }

    @Override
    public final CheckoutViewModel getError() {
        return null;
    }
}
