/*
 * A PaymentHelper whose answers never change: supportsRequest and isReady both return the boolean
 * fixed at construction, whatever size is passed.
 */
package app.http;

import app.size.Size;

public final class ConstantPolicy extends PaymentHelper {
    public final boolean value;

    public ConstantPolicy(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean supportsRequest(Size size) {
        return value;
    }

    @Override
    public final boolean isReady() {
        return value;
    }
}
