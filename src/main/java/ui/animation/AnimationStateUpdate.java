/*
 * Suspend lambda with no argument that writes one set of playback values into an AnimationState:
 * start value, progress and iteration count, then marks playback stopped and, when reverse is set,
 * resets startTime to Long.MIN_VALUE. create copies every captured value into a new instance for
 * each run, and invoke runs that copy with Unit.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AnimationStateUpdate extends SuspendLambda implements Function1<Object, Object> {

    public final AnimationState state;
    public final o3.a_2 startValue;
    public final float progress;
    public final int iterationCount;
    public final boolean reverse;

    public AnimationStateUpdate(AnimationState _this, o3.a_2 a$a_0, float progress, int iterationCount, boolean reverse, Continuation continuation) {
        super(1, continuation);
        this.state = _this;
        startValue = a$a_0;
        this.progress = progress;
        this.iterationCount = iterationCount;
        this.reverse = reverse;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AnimationStateUpdate(state, startValue, progress, iterationCount, reverse, continuation);
    }

    @Override
    public Object invoke(Object object0) {
        return ((AnimationStateUpdate)this.create(((Continuation)object0))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the incoming result is rethrown before any state is written.
        kotlin.ResultKt.throwOnFailure(obj);
        state.startValue.setValue(this.startValue);
        state.progressValue.setValue(progress);
        state.iterationCount.setValue(iterationCount);
        // Playback is always marked stopped here, whatever values were applied.
        state.isPlaying.setValue(Boolean.FALSE);
        // Without the reverse flag the previous start time is kept.
        if(this.reverse) {
            state.startTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
