/*
 * Runs once when started and picks one of two coroutines to launch in the captured scope for the
 * bottom sheet state. The gates are two Boolean states plus the showModel flags of a
 * redeem-rewards model and a challenge-details model. Nothing suspends and the launched job is not
 * awaited.
 */
package app.rewards;

import androidx.compose.material.ModalBottomSheetState;
import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineContextHolder;
import runtime.ColorScheme;
import rewards.RedeemRewardsBottomSheetUIModel;
import rewards.ChallengeDetailsUiModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Checks four "gate" states. If any gate is set this coroutine launches
 * {@link DelayedRefresher}, otherwise it launches {@link RefreshLoop}, both
 * with the bottom sheet state.
 */
public final class SheetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    // Four "gate" states:
    public final ColorScheme stateA;
    public final ColorScheme stateB;
    public final ColorScheme stateC;
    public final ColorScheme stateD;
    public final ModalBottomSheetState hostState;        // passed to the launched coroutine

    /**
     * The arity 2 passed to super matches invoke's receiver and continuation; the four gates are
     * kept in order A to D.
     */
    public SheetStateCoroutine(CoroutineContextHolder scope,
                               ColorScheme stateA,
                               ColorScheme stateB,
                               ColorScheme stateC,
                               ColorScheme stateD,
                               ModalBottomSheetState hostState,
                               Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.hostState = hostState;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        // Copies all six captured values into a fresh instance with the new completion; the first
        // argument is ignored.
        return new SheetStateCoroutine((CoroutineContextHolder) scope, stateA, stateB, stateC, stateD, hostState, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SheetStateCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // Determine whether any of the four gate states is set.
        boolean gate = ((Boolean) stateA.getValue()).booleanValue()
                    || ((Boolean) stateB.getValue()).booleanValue()
                    || ((RedeemRewardsBottomSheetUIModel) stateC.getValue()).showModel
                    || ((ChallengeDetailsUiModel) stateD.getValue()).showModel;

        // The check short-circuits left to right: with A and B false and C's showModel true, gate
        // is true, DelayedRefresher launches and D is never read. Each value must match its cast,
        // and a null reached in any gate throws.
        if (gate) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedRefresher(hostState, null));
        } else {
            // Reached only when all four read false, e.g. both Booleans false and both models with
            // showModel false.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshLoop(hostState, null));
        }
        return Unit.INSTANCE;
    }
}
