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

    /** f = Coil's AsyncImage, lowered (runtime.loweredAsyncImage). */
    public static void f(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.painter.Painter placeholder, androidx.compose.ui.graphics.painter.Painter error,
            androidx.compose.ui.graphics.painter.Painter fallback, Object onLoading, Object onSuccess, Object onError,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        runtime.LoweredImageCallsKt.loweredAsyncImage(model, contentDescription, modifier, placeholder, error, fallback,
                onLoading, onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality, composer, defaults);
    }

    /** q = a value with its line of detail (a card's price and calories), lowered (runtime.loweredValueWithDetail). */
    public static void q(androidx.compose.ui.Modifier modifier, Object value, Object detail, Object color, Object highlight,
            Object unused, Boolean loading, Object shown, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        runtime.LoweredImageCallsKt.loweredValueWithDetail(modifier, value, detail, color, highlight, Boolean.TRUE.equals(loading), shown, composer, defaults);
    }

    /** h(state) = a State<Boolean>'s value (a form's validity or confirmation read by its close and submit handlers). */
    public static boolean h(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    /** g(dto) = the change-password screen of ProfileFilterLambda's last branch (app.ui.screens.ChangePasswordForm). */
    public static void g(app.model.ChangePasswordDto dto, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.screens.ChangePasswordFormKt.ChangePasswordForm(dto, composer, changed);
    }
}
