package app.cart5;

import Ib.F0_2;
import androidx.lifecycle.E0_2;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument action: invoke builds a new instance through create before running, so repeated
 * calls never reuse a finished instance.
 */
public final class LaunchViewModelAction extends ob.i_2 implements Function1 {
    public final MenuViewModel2 viewModel;

    public LaunchViewModelAction(MenuViewModel2 menuViewModel2, mb.d_2 continuation) {
        super(1, continuation);
        this.viewModel = menuViewModel2;
    }

    @Override // ob.i_2
    public final mb.d_2 create(mb.d_2 continuation) {
        return new LaunchViewModelAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((LaunchViewModelAction) create((mb.d_2) continuation)).invokeSuspend(ib.E_2.a);
    }

    @Override // ob.i_2
    public final Object invokeSuspend(Object result) {
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        e0.a_2.I(result);
        MenuViewModel2 menuViewModel2 = this.viewModel;
        menuViewModel2.getClass();
        // Location refresh is handed over first, then list loading. Both use the view model's own
        // dispatcher, and neither step waits on the other's result here.
        g2.a_2 scope = E0_2.a(menuViewModel2);
        LocationRefreshCoroutine locationRefreshCoroutine = new LocationRefreshCoroutine(menuViewModel2, null);
        Ib.D_2 taskDispatcher = menuViewModel2.dispatcher;
        F0_2.b(scope, taskDispatcher, null, locationRefreshCoroutine, 2);
        // The scope is looked up again rather than reusing scope.
        F0_2.b(E0_2.a(menuViewModel2), taskDispatcher, null, new LoadListsCoroutine(menuViewModel2, null), 2);
        return ib.E_2.a;
    }
}
