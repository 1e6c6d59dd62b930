/*
 * Adapts an OkHttp Call's asynchronous callbacks to a ResumeTarget. A response resumes the target
 * directly, and an IOException is wrapped into an Outcome by ComposeUtils.toFailure before
 * resuming.
 */
package app.http;

import app.lang.Empty;
import app.lang.Outcome;
import app.ui.helpers.ResumeSource;
import app.ui.helpers.ResumeTarget;
import app.util.preconditions.ComposeUtils;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallCallback implements Callback, Function1 {
    public final ResumeTarget continuation;
    public final Call call;

    public CallCallback(Call call, ResumeSource resumeSource) {
        this.call = call;
        this.continuation = resumeSource;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // When call.b() returns true, the IOException is dropped and the target is not resumed
        // from here.
        if (!call.b()) {
            Outcome failure = ComposeUtils.toFailure(iOException);
            continuation.resumeWith(failure);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Runs as the Function1 handler and cancels the call. Any exception thrown by cancel
            // is swallowed, and Empty is returned either way.
            call.cancel();
            return Empty.INSTANCE;
        } catch (Throwable th) {
            return Empty.INSTANCE;
        }
    }
}
