/*
 * Groups one h4.c_2 source and eight animatable values in public final fields, set once in the
 * constructor and read directly by callers.
 */
package app.animation;

public final class AnimatableTransform implements w3.b_2 {

    public final h4.c_2 source;
    public final AnimatableValue splitPathValue;
    public final AnimatableColorValue positionValue;
    public final AnimatableScaleValue scaleValue;
    public final AnimatableOpacityValue opacityValue;
    public final AnimatableScaleValue skewValue;
    public final AnimatableScaleValue skewAngleValue;
    public final AnimatableScaleValue anchorValue;
    public final AnimatableScaleValue textValue;

    /**
     * Each argument is stored exactly as given and none is checked for null, so any field may hold
     * null if the caller passes it.
     */
    public AnimatableTransform(h4.c_2 source, AnimatableValue splitPathValue,
                               AnimatableColorValue positionValue, AnimatableScaleValue scaleValue,
                               AnimatableOpacityValue opacityValue, AnimatableScaleValue skewValue,
                               AnimatableScaleValue skewAngleValue, AnimatableScaleValue anchorValue,
                               AnimatableScaleValue textValue) {
        this.source = source;
        this.splitPathValue = splitPathValue;
        this.positionValue = positionValue;
        this.scaleValue = scaleValue;
        this.opacityValue = opacityValue;
        this.skewValue = skewValue;
        this.skewAngleValue = skewAngleValue;
        this.anchorValue = anchorValue;
        this.textValue = textValue;
    }

    /**
     * Returns null for every drawable and layer passed in, so any caller reaching this object
     * through w3.b_2 gets null back and must handle it.
     */
    @Override
    public final q3.c_2 a(o3.k_2 drawable, x3.b_2 layer) {
        return null;
    }
}
