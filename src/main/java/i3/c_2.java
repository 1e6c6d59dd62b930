package i3;

import okhttp3.Request;

public final class c_2 {
    public final Request a;
    public final a_2 b;

    /**
     * Pairs an OkHttp Request with its a_2; neither can be reassigned.
     */
    public c_2(final Request request, final a_2 b) {
        this.a = request;
        this.b = b;
    }
}
