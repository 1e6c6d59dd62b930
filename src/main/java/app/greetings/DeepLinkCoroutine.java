/*
 * Routes one event value to the fragment's link handlers. create copies the captured fragment,
 * scope and sheet state into a new instance and keeps the event in result; invoke then runs that
 * instance at once with Unit. invokeSuspend matches DEEPLINK to handleDeepLink with a
 * ClosableActionLambda, and either APPLINK constant to handleAppLink with a P.s2_2. Any other
 * value is ignored.
 */
package app.greetings;

import androidx.compose.material.ModalBottomSheetState;
import app.ui.callbacks2.ClosableActionLambda;
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment;
import app.constants.CartEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles deep link and app link events by forwarding them to the fragment.
 */
public final class DeepLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GreetingsFragment fragment;
    public final CoroutineScope scope;
    /**
     * Holds a ModalBottomSheetState, which is handed with scope to whichever handler runs.
     */
    public final ModalBottomSheetState navController;

    /**
     * Set by create from its first argument; if it is null, no branch matches and nothing happens.
     */
    public Object result;

    public DeepLinkCoroutine(
            final GreetingsFragment greetingsFragment,
            final CoroutineScope coroutineScope,
            final ModalBottomSheetState bottomSheetState,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = greetingsFragment;
        this.scope = coroutineScope;
        this.navController = bottomSheetState;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        ModalBottomSheetState bottomSheetState = this.navController;
        DeepLinkCoroutine coroutine = new DeepLinkCoroutine(this.fragment, coroutineScope, bottomSheetState, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        DeepLinkCoroutine coroutine = (DeepLinkCoroutine) this.create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Object event = this.result;
        // This is a reference comparison, so a distinct object that merely equals DEEPLINK would
        // not match.
        if (event == CartEvent.DEEPLINK) {
            GreetingsFragment.handleDeepLink(this.fragment, new ClosableActionLambda(3, this.scope, this.navController));
        } else if (event == CartEvent.APPLINK_REGISTER || event == CartEvent.APPLINK_REWARDS) {
            GreetingsFragment.handleAppLink(this.fragment, new P.s2_2(this.scope, this.navController));
        }
        return Unit.INSTANCE;
    }
}
