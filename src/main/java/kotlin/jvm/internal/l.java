package kotlin.jvm.internal;

/**
 * Bridge: the shrunk name of an R8-merged class of the Kotlin and Compose libraries (its statics are helpers
 * of several library classes); the first commit's app/core/bridge/*LambdaBase classes extend it and use only
 * its constructor, so it holds nothing else. Java, since Kotlin sources may not declare the kotlin package.
 */
public abstract class l {
    public l() {
    }

    /** r(radius, center) = Rect(center, radius): the square of that radius around the packed Offset center. */
    public static androidx.compose.ui.geometry.Rect r(float radius, long center) {
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        return new androidx.compose.ui.geometry.Rect(x - radius, y - radius, x + radius, y + radius);
    }

    /**
     * e(model, modifier, ..., alpha, colorFilter, filterQuality, composer, changed, defaults) = the lowered async image
     * of a picture's address (the menu's category card's overlay), through runtime.asyncImage.
     */
    public static void e(Object model, androidx.compose.ui.Modifier modifier, Object placeholder, Object error, Object fallback,
            Object contentScale, float alpha, Object colorFilter, int filterQuality, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        runtime.LoweredImagesKt.asyncImage(model, modifier, composer);
    }
}
