/*
 * Runs once when started, reading the view model's selectedFlagState and writing that value into
 * the fragment's overlayVisible state. It copies one snapshot; later changes to the flag are not
 * followed unless the coroutine runs again.
 */
package app.rewards;

import kotlinx.coroutines.CoroutineScope;
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Copies the view model's selected flag into the fragment's overlayVisible
 * state.
 */
public final class RewardsTierSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyRewardsFragment fragment;

    public RewardsTierSyncCoroutine(MyRewardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        // Fresh instance per start, same fragment, new completion.
        return new RewardsTierSyncCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((RewardsTierSyncCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // getViewModel is called on each run; the value stays boxed, so a null would be passed
        // straight on to setValue.
        Boolean value = fragment.getViewModel().selectedFlagState.getValue();
        fragment.overlayVisible.setValue(value);
        return Unit.INSTANCE;
    }
}
