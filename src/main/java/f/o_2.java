package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Bridge: the shrunk name of androidx.activity.compose.ManagedActivityResultLauncher (what
 * rememberLauncherForActivityResult returns) as a Java caller names it: address/LoadStringsSuspend's
 * a(permissions, null) launches the location permissions' request. The library class is final and Java can't see a
 * Kotlin typealias, so this holds the launcher and hands each call on to it: a = launch(input, options).
 */
public final class o_2 {
    public final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public o_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public final void a(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }
}
