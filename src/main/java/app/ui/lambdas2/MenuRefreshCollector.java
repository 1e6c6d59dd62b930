/*
 * Watches CartEvent values for a MenuFragment and, on REFRESH_MENU only, sets the fragment's
 * pending-load flag; every other value is ignored. For each value, create builds a new instance
 * that holds the value in L$0, and invoke then runs invokeSuspend on that instance. No step
 * suspends, so each call finishes at once and returns Unit.
 */
package app.ui.lambdas2;

import app.constants.CartEvent;
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MenuRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MenuFragment this$0;

    public MenuRefreshCollector(MenuFragment menuFragment, Continuation completion) {
        super(2, completion);
        this.this$0 = menuFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value must be stored before invokeSuspend runs, because the check below reads L$0
        // and not the argument.
        MenuRefreshCollector menuRefreshCollector = new MenuRefreshCollector(this.this$0, completion);
        menuRefreshCollector.L$0 = value;
        return menuRefreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MenuRefreshCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The check compares references, so only the REFRESH_MENU constant itself sets the flag,
        // and a repeated event just sets it to true again.
        if (this.L$0 == CartEvent.REFRESH_MENU) {
            this.this$0.setPendingLoad(true);
        }
        return Unit.INSTANCE;
    }
}
