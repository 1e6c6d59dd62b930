package kotlin.jvm.internal;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.jvm.functions.Function0;

/**
 * Bridge: the shrunk name of an R8-merged class of library statics (A = Offset(x, y) and p = Size(width,
 * height), both packed as the lowered code passes them; K0 = tween with its default mask; e = BackHandler;
 * l0 = currentValueOf(node, local)). The app's own composables that the shrinker merged into it are the
 * parts' own code, added below by their callers' parts. Java, since Kotlin sources may not declare the
 * kotlin package.
 */
public final class D_2 {
    private D_2() {
    }

    public static long A(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static long p(float width, float height) {
        return SizeKt.Size(width, height);
    }

    public static <T> TweenSpec<T> K0(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static <T> T l0(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** The checkout's vehicle section (app code merged here by the shrinker): app/vehicle/VehicleSection. */
    public static void c(app.flow.ext.VehicleState vehicle, androidx.compose.ui.text.TextStyle style,
            app.checkout.CheckoutViewModel viewModel, Composer composer, int changed) {
        app.vehicle.VehicleSection.show(vehicle, style, viewModel, composer, changed);
    }
}
