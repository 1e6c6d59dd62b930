/*
 * ItemSize subtype carrying one TransitionData, read by ScrollAnimationNode for its action and
 * origin.
 */
package ui.fling;

public final class ExitTransitionData extends ItemSize {
    public final TransitionData transition;

    public ExitTransitionData(TransitionData transition) {
        this.transition = transition;
    }
}
