/*
 * When a preceding animator ends, starts a rotation animator on the same view and routes its end
 * to an AnimationEndListener built around the finish callback. The start, repeat and cancel
 * callbacks do nothing.
 */
package app.sheet.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.compose.OnFinishedCallback;
import kotlin.jvm.functions.Function0;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final AnimationConfig config;
    public final View view;
    public final Function0 onFinished;

    public RotationAnimatorListener(AnimationConfig animationConfig, View view, OnFinishedCallback onFinishedCallback) {
        this.config = animationConfig;
        this.view = view;
        this.onFinished = onFinishedCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // getClass() throws NullPointerException here if config is null.
        this.config.getClass();
        // Both keyframes are 0, so the view does not turn. The animator serves as a 1500 ms wait
        // before the finish callback chain continues.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(this.view, "rotation", new float[]{0.0f, 0.0f});
        rotation.setDuration(1500L);
        rotation.addListener(new AnimationEndListener((OnFinishedCallback) this.onFinished));
        rotation.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
