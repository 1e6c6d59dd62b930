/*
 * Adapts an Animator listener to a no-argument callback. Only the end of an animation runs the
 * callback; cancel, repeat and start events do nothing here.
 */
package app.sheet.ui;

import android.animation.Animator;
import app.compose.OnFinishedCallback;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements android.animation.Animator.AnimatorListener {

	public final Function0 onEnd;

	public AnimationEndListener(OnFinishedCallback callback) {
		// The field is typed Function0, so the OnFinishedCallback passed in is run through
		// Function0.invoke.
		this.onEnd = callback;
	}

	@Override public void onAnimationCancel(Animator animator) {}
	@Override public void onAnimationEnd(Animator animator) {
		this.onEnd.invoke();
	}
	@Override public void onAnimationRepeat(Animator animator) {}
	@Override public void onAnimationStart(Animator animator) {}
}
