package runtime;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose runtime calls that the lowered composables make and that Kotlin code cannot reach
 * directly (the runtime declares them internal).
 */
public final class ComposeUtils {

    private ComposeUtils() {
    }

    /** The change flags a restarting composable passes on: {@code updateChangedFlags} of the runtime. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as {@link #updateChangedFlags(int)}, under the name the tooltip content uses. */
    public static int flags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The painter of the drawable {@code id}, loaded in the composition that {@code composer} runs. */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The image of {@code painter}: foundation's {@code Image}, with its change and default flags. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }
}
