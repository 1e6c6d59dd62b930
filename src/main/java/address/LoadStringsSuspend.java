/*
 * Wraps one activity result launcher so that starting this coroutine triggers it. create rebuilds
 * the wrapper around the same launcher for each run, and invoke runs that copy straight away.
 */
package address;

import androidx.activity.compose.ManagedActivityResultLauncher;
import app.constants.LocationPermissions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the whole LocationPermissions.permissions array to holder.launch, with
 * null as the second argument, each time it runs.
 */
public final class LoadStringsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * This is the only captured state. Unlike the other bodies here, it holds no scope and
     * launches no child coroutine.
     */
    public final ManagedActivityResultLauncher holder;

    public LoadStringsSuspend(ManagedActivityResultLauncher holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new LoadStringsSuspend(holder, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        LoadStringsSuspend lambda = (LoadStringsSuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in result is rethrown here, so the launcher is not triggered in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // The static field is read on each run, not when the instance is built.
        String[] permissions = LocationPermissions.permissions;
        holder.launch(permissions, null);
        return Unit.INSTANCE;
    }
}
