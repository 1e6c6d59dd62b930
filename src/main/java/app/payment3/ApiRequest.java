/*
 * Base for requests that also implement VoucherResult; subclasses give the body and endpoint, and
 * the timeout is fixed at construction.
 */
package app.payment3;

import app.country.VoucherResult;
import app.payment.model2.NavigationTarget;

public abstract class ApiRequest implements VoucherResult {
    public final int timeoutMs;

    public ApiRequest(int timeout) {
        this.timeoutMs = timeout;
    }

    public abstract NavigationTarget getRequestBody();

    public abstract String getEndpoint();
}
