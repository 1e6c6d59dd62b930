/*
 * A two-state coroutine body that starts the reCAPTCHA client initialisation for the given
 * application. create makes a fresh copy bound to a new continuation, invoke starts that copy with
 * Unit, and invokeSuspend resumes at the step that label records.
 */
package startup;

import app.inject.RecaptchaClientInit;
import com.welriro.welriro.android.app.ChoptApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Startup work of the application, run once in the process scope: fetches the reCAPTCHA client.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point. 0 means the initialisation has not started, 1 means it has been started,
     * and any other value throws.
     */
    public int label;
    public final ChoptApplication application;

    public StartupTask(final ChoptApplication application, final Continuation continuation2) {
        super(2, continuation2);
        this.application = application;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation2) {
        return new StartupTask(this.application, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StartupTask) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                // Set before the call so that a resumption after suspending enters case 1 and does
                // not start the initialisation again.
                this.label = 1;
                // If run suspends, the marker is returned, and the continuation later calls this
                // method again with the call's result.
                if (new RecaptchaClientInit(this.application).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed initialisation result is rethrown here.
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
