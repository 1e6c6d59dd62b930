package ui.animation;

/**
 * Two constants whose declaration order fixes their ordinals at 0 and 1, which AnimationMappings
 * indexes by.
 */
public enum AnimationMode {
    Immediately,
    OnIterationFinish;

}
