/*
 * ItemKey subtype carrying one TransitionData, whose action and origin ScrollAnimationNode reads.
 */
package ui.fling;

public final class EnterTransitionData extends ItemKey {
    public final TransitionData transition;

    public EnterTransitionData(TransitionData transition) {
        this.transition = transition;
    }
}
