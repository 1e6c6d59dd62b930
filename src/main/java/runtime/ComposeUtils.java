package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
}
