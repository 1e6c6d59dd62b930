/*
 * A ModeProvider whose single flag picks the mode. Forcing success yields CompletionMode.None, and
 * otherwise CompletionMode.Server. Equality, hashing and the Complete(isForceSuccess=…) text all
 * depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package app.network4;

import A.y_2;

public final class CompleteResult implements ModeProvider {
    public final boolean isForceSuccess;

    public CompleteResult(boolean isForceSuccess) {
        this.isForceSuccess = isForceSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CompleteResult) && this.isForceSuccess == ((CompleteResult) other).isForceSuccess;
    }

    @Override
    public final CompletionMode getMode() {
        return this.isForceSuccess ? CompletionMode.None : CompletionMode.Server;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isForceSuccess);
    }

    @Override
    public final String toString() {
        return y_2.i(new StringBuilder("Complete(isForceSuccess="), this.isForceSuccess, ")");
    }
}
