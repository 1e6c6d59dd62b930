package app.cart5;

import app.ui.lambdas2.ActionRunnerLambda;

/**
 * Two-argument action (scope, continuation) that runs the wrapped lambda once and returns without
 * suspending.
 */
public final class InvokeSuspendAction extends ob.i_2 implements wb.d_2 {
    public final wb.a_2 action;

    public InvokeSuspendAction(ActionRunnerLambda actionRunnerLambda, mb.d_2 continuation) {
        super(2, continuation);
        this.action = actionRunnerLambda;
    }

    @Override // ob.i_2
    public final mb.d_2 create(Object value, mb.d_2 continuation) {
        return new InvokeSuspendAction((ActionRunnerLambda) this.action, continuation);
    }

    @Override // wb.d_2
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeSuspendAction) create((Ib.H_2) scope, (mb.d_2) continuation)).invokeSuspend(ib.E_2.a);
    }

    @Override // ob.i_2
    public final Object invokeSuspend(Object result) {
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        e0.a_2.I(result);
        // Runs on the caller's thread in this step; any exception from the lambda propagates out
        // of invokeSuspend.
        this.action.invoke();
        return ib.E_2.a;
    }
}
