/*
 * Snapshot-backed playback state whose State value is the current progress as a Float. It starts
 * not playing, at progress 0, with iteration and repeat counts of 1, speed 1, no clip or start
 * value, and a start time of Long.MIN_VALUE. targetValue and a second derived state are computed
 * by lambdas that capture this object, so they follow these fields as they change.
 * AnimationStateUpdate writes start value, progress, iteration count and playing together in one
 * step.
 */
package ui.animation;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import A.G_2;
import A.W0_2;
import app.location.delivery.FragmentActionLambda;
import app.ui.callbacks2.DispatchingLambda;
import U.N_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class AnimationState implements State {
    public final MutableState isPlaying;
    public final MutableState progressValue;
    public final MutableState iterationCount;
    public final MutableState repeatCount;
    public final MutableState clipValue;
    public final MutableState speed;
    public final MutableState startValue;
    public final MutableState startTime;
    public final N_2 targetValue;
    public final W0_2 guard;

    public AnimationState() {
        Boolean false_0 = Boolean.FALSE;
        // One structural-equality policy is shared by all eight mutable states, so writing an
        // equal value is never seen as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        isPlaying = SnapshotStateKt.mutableStateOf(false_0, policy);
        progressValue = SnapshotStateKt.mutableStateOf(0.0f, policy);
        Integer one = 1;
        iterationCount = SnapshotStateKt.mutableStateOf(one, policy);
        repeatCount = SnapshotStateKt.mutableStateOf(one, policy);
        clipValue = SnapshotStateKt.mutableStateOf(null, policy);
        speed = SnapshotStateKt.mutableStateOf(1.0f, policy);
        startValue = SnapshotStateKt.mutableStateOf(null, policy);
        // Long.MIN_VALUE is the initial start time and the same value AnimationStateUpdate writes
        // back when its reverse flag is set.
        startTime = SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, policy);
        targetValue = SnapshotStateKt.derivedStateOf(new FragmentActionLambda(this, 17));
        SnapshotStateKt.derivedStateOf(new DispatchingLambda(this, 17));
        guard = new W0_2();
    }

    /**
     * Static helper that boxes the flag into the isPlaying snapshot state.
     */
    public static final void setPlaying(AnimationState state, boolean flag) {
        state.isPlaying.setValue(flag);
    }

    public final void applyClip() {
        G_2.r(clipValue.getValue());
    }

    public final float getProgress() {
        // The cast through Number requires the stored progress to stay a numeric box; any other
        // type throws ClassCastException.
        return ((Number)progressValue.getValue()).floatValue();
    }

    public final float getSpeed() {
        return ((Number)speed.getValue()).floatValue();
    }

    @Override
    public Object getValue() {
        // Returns the progress, so reading this State gives a boxed Float such as 0.0 on a fresh
        // instance.
        return this.getProgress();
    }
}
