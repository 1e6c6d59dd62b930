/*
 * Once a view animation ends, makes the view visible and slides it horizontally until it is
 * centred in a container of the given width, over config.duration milliseconds. That animator's
 * end goes to RotationAnimatorListener, which carries the finish callback onward.
 */
package app.sheet.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import app.compose.OnFinishedCallback;
import kotlin.jvm.functions.Function0;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final AnimationConfig config;
    public final int containerWidth;
    public final Function0 onFinished;

    public SlideAnimationListener(View view, AnimationConfig animationConfig, int containerWidth, OnFinishedCallback onFinishedCallback) {
        this.view = view;
        this.config = animationConfig;
        this.containerWidth = containerWidth;
        this.onFinished = onFinishedCallback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.view;
        view.setVisibility(0);
        AnimationConfig animationConfig = this.config;
        animationConfig.getClass();
        // getLeft is the layout position and ignores translationX, so the offset is measured from
        // where the view was laid out. Example: left 100, right 300 and containerWidth 1000 put
        // the view's centre at 200 against the container's 500, so the end value is 300 and the
        // view moves 300 pixels right.
        float left = view.getLeft();
        // Moves the view so that its centre lines up with the middle of the container
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{0.0f, -((view.getRight() - view.getLeft()) / 2.0f + left - this.containerWidth / 2.0f)});
        animator.setDuration(animationConfig.duration);
        animator.addListener(new RotationAnimatorListener(animationConfig, view, (OnFinishedCallback) this.onFinished));
        animator.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.view.setVisibility(0);
    }
}
