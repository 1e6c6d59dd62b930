/*
 * Suspend lambda that calls OnDismissCallback.go with its captured source and target strings, and
 * catches anything go throws instead of letting it escape. The outcome, either go's return value
 * or what e0.a_2.w makes of the caught throwable, is then checked twice with ib.n_2.a: a non-null
 * throwable is first reported through the callback's handler and then thrown wrapped in
 * SDKRuntimeException. Otherwise the outcome is returned as is.
 */
package payment.session;

import callback.OnDismissCallback;
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import reporting.DefaultErrorReporter;

public final class SafeCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final OnDismissCallback callback;
    public final String source;
    public final String target;

    public SafeCallContinuation(OnDismissCallback _this, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.callback = _this;
        this.source = str;
        this.target = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SafeCallContinuation continuation0 = new SafeCallContinuation(this.callback, this.source, this.target, continuation);
        continuation0.scope = obj;
        return continuation0;
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        return ((SafeCallContinuation) this.create(object0, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object0;
        OnDismissCallback dismissCallback = this.callback;
        kotlin.ResultKt.throwOnFailure(obj);
        String s = this.source;
        String s1 = this.target;
        try {
            // The callback is read into a local before the failure check so the same instance is
            // used for both the call and the error report.
            object0 = OnDismissCallback.go(dismissCallback, s, s1);
        }
        catch(Throwable throwable0) {
            // Catching every Throwable keeps a failure from go inside this method, so the checks
            // below always run.
            object0 = e0.a_2.w(throwable0);
        }
        Throwable throwable1 = ib.n_2.a(object0);
        if(throwable1 != null) {
            ((DefaultErrorReporter) dismissCallback.handler).reportError(throwable1);
        }
        Throwable throwable2 = ib.n_2.a(object0);
        if(throwable2 != null) {
            // Reporting comes before this throw, so the handler records the throwable even though
            // the caller receives it wrapped.
            throw new SDKRuntimeException(throwable2);
        }
        return object0;
    }
}
