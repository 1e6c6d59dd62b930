/*
 * Coroutine body, built as a two-argument suspend lambda, that asks a RewardsFragment to show the
 * error message for a stored key and passes it a SwitchLambda bound to the same fragment. It
 * finishes in one step without suspending.
 */
package app.ui.screens;

import app.util.SwitchLambda;

import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment;

public final class RewardsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardsFragment rewardsFragment;
    public final String key;

    public RewardsLoader(RewardsFragment rewardsFragment, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.rewardsFragment = rewardsFragment;
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new RewardsLoader(this.rewardsFragment, this.key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, which reuses the same fragment and key
        // with the new continuation, and then runs that copy with Unit as the resume value.
        return ((RewardsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so the message is shown only
        // on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.rewardsFragment.showErrorMessage(this.key, new SwitchLambda(this.rewardsFragment, 14));
        return kotlin.Unit.INSTANCE;
    }
}
