package app.ui.screens;

import app.util.SwitchLambda;

import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment;

/**
 * Runs once without suspending: shows the error message for the stored key on the fragment, then
 * completes with the shared unit value.
 */
public final class RewardsLoader extends ob.i_2 implements wb.d_2 {
    public final RewardsFragment rewardsFragment;
    public final String key;

    public RewardsLoader(RewardsFragment rewardsFragment, String str, mb.d_2 continuation2) {
        super(2, continuation2);
        this.rewardsFragment = rewardsFragment;
        this.key = str;
    }

    @Override
    public final mb.d_2 create(Object obj, mb.d_2 continuation2) {
        // Each launch gets a fresh instance with the same fragment and key, bound to the new
        // continuation.
        return new RewardsLoader(this.rewardsFragment, this.key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardsLoader) create((Ib.H_2) obj, (mb.d_2) obj2)).invokeSuspend(ib.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        e0.a_2.I(obj);
        this.rewardsFragment.showErrorMessage(this.key, new SwitchLambda(this.rewardsFragment, 14));
        return ib.E_2.a;
    }
}
