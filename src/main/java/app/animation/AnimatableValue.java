/*
 * Contract for animatable properties: produce a value object, list keyframes and report whether it
 * is animated.
 */
package app.animation;

import java.util.List;

import r3.e_2;

public interface AnimatableValue {
    e_2 getValue();
    List getKeyframes();
    boolean isAnimated();
}
