/*
 * Combines two separately held scale values into one p_2, counts as animated when either part is,
 * and offers no keyframe list of its own.
 */
package app.animation;

import java.util.List;

import r3.e_2;
import r3.g_2;
import r3.p_2;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatableScaleValue xValue, yValue;

    public AnimatableSplitDimensionPathValue(AnimatableScaleValue xAnim, AnimatableScaleValue yAnim) {
        this.xValue = xAnim;
        this.yValue = yAnim;
    }

    @Override
    public final e_2 getValue() {
        // The g_2 casts below hold because AnimatableScaleValue.getValue always returns a new g_2.
        e_2 xWrapper = xValue.getValue();
        e_2 yWrapper = yValue.getValue();
        return new p_2((g_2) xWrapper, (g_2) yWrapper);
    }

    @Override
    public final List getKeyframes() {
        // This call always throws, so callers must check for this type before asking for
        // keyframes.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isAnimated() {
        return xValue.isAnimated() || yValue.isAnimated();
    }
}
