/*
 * Runs once when started and writes the fragment's errorPending, errorMessage and errorAction: it
 * builds a click action bound to the fragment, stores a new pending value, clears the message,
 * then stores the action. Nothing suspends, so all three writes happen in one step.
 */
package app.rewards;

import app.ui.lambdas2.ClickActionLambda;
import kotlinx.coroutines.CoroutineScope;
import common.FloatCompare;
import com.welriro.welriro.android.app.base.BaseFragment;
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Sets the host fragment's dialog state: new dialog content, a cleared
 * message and a click action bound to the fragment.
 */
public final class RewardsDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyRewardsFragment fragment;

    public RewardsDialogCoroutine(MyRewardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        // Each start gets a fresh instance for the same fragment with its own completion.
        return new RewardsDialogCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The receiver is cast but not kept; only the captured fragment is used.
        return ((RewardsDialogCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The three fields are reached through BaseFragment, which MyRewardsFragment is assignable
        // to.
        BaseFragment base = fragment;
        ClickActionLambda action = new ClickActionLambda(base, 3);
        FloatCompare text = new FloatCompare(8);
        base.errorPending.setValue(text);
        base.errorMessage = null;
        base.errorAction.setValue(action);
        return Unit.INSTANCE;
    }
}
