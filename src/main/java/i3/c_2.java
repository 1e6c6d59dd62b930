/*
 * Immutable pair of an OkHttp Request and a Response, both set once in the constructor.
 */
package i3;

import okhttp3.Request;

public final class c_2 {
    public final Request a;
    public final okhttp3.Response b;

    public c_2(final Request request, final okhttp3.Response b) {
        this.a = request;
        this.b = b;
    }
}
