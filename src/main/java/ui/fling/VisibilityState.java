/*
 * Three phases in declared order, which ScrollAnimationNode compares against.
 */
package ui.fling;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
