package kotlin.jvm.internal;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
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
 * height), both packed as the lowered code passes them; K0 = tween and F0 = spring with their default masks; e = BackHandler;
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

    /**
     * F0(stiffness, visibilityThreshold, mask) = spring with its default mask (bit 0 the damping ratio, 1 the stiffness, 2
     * the threshold): a scroll offset's spring F0(400f, 0.5f, 1), a size animation's default F0(0f, null, 7).
     */
    public static <T> SpringSpec<T> F0(float stiffness, T visibilityThreshold, int mask) {
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(boolean enabled, Function0 onBack, Object composer, int changed, int defaults) {
        // This class is in the kotlin package, which Robolectric's sandbox leaves to the app's class loader:
        // BackHandler is reached through the composer's own loader, so both sides see one Composer.
        try {
            Class.forName("runtime.BackHandlerCallKt", true, composer.getClass().getClassLoader())
                .getMethod("loweredBackHandler", boolean.class, Function0.class, Object.class, int.class)
                .invoke(null, enabled, onBack, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new IllegalStateException(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static <T> T l0(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** k = the checkout's customer section (CheckoutSectionWrapper's restart), in app/checkout/compose/CheckoutSections.kt. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(boolean enabled, com.welriro.welriro.android.app.util.CurrentUserInfo userInfo, Function0 onClick,
            Composer composer, int changed) {
        app.checkout.compose.CheckoutSectionsKt.CheckoutCustomerSection(enabled, userInfo, onClick, composer, changed);
    }

    /** m = a text field of the checkout (ComposableParamLambda's restart). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(String text, boolean enabled, Object onValueChange, Object onDone, Composer composer, int changed) {
        app.checkout.compose.CheckoutSectionsKt.CheckoutTextField(text, enabled, (kotlin.jvm.functions.Function1) onValueChange,
                (kotlin.jvm.functions.Function1) onDone, composer, changed);
    }

    /** u = a check box bound to a state (StateToggleLambda's restart). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(androidx.compose.runtime.MutableState state, boolean enabled, Composer composer, int changed) {
        app.checkout.compose.CheckoutSectionsKt.CheckoutToggle(state, enabled, composer, changed);
    }

    /** z = the checkout's styled button (StyledButtonLambda's restart; its flags come first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(int changed, Composer composer, String text, Function0 onClick, boolean enabled, boolean reset) {
        app.checkout.compose.CheckoutSectionsKt.CheckoutStyledButton(text, onClick, enabled, reset, composer, changed);
    }

    /** T = the checkout's service type section (ServiceTypeSection's restart). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void T(com.welriro.welriro.android.app.ui.location.models.ServiceType serviceType, boolean isEnabled, java.util.List items,
            androidx.compose.runtime.MutableState chosen, androidx.compose.runtime.MutableState open, app.dynamictext.AllDynamicTexts texts,
            Function0 onAction, Composer composer, int changed) {
        app.checkout.compose.CheckoutSectionsKt.CheckoutServiceTypeSection(serviceType, isEnabled, items, chosen, open, texts, onAction, composer, changed);
    }

    /** R = a labelled field of the checkout (RenderLambda's restart). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void R(String text, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.runtime.MutableState value,
            androidx.compose.runtime.MutableState secondaryValue, Object onValueChange, String label, app.checkout.CheckoutViewModel viewModel,
            Composer composer, int changed) {
        app.checkout.compose.CheckoutSectionsKt.CheckoutLabelledField(text, modifier, enabled, value, secondaryValue,
                (kotlin.jvm.functions.Function1) onValueChange, label, viewModel, composer, changed);
    }

    /** The checkout's vehicle section (app code merged here by the shrinker): app/vehicle/VehicleSection. */
    public static void c(app.flow.ext.VehicleState vehicle, androidx.compose.ui.text.TextStyle style,
            app.checkout.CheckoutViewModel viewModel, Composer composer, int changed) {
        app.vehicle.VehicleSection.show(vehicle, style, viewModel, composer, changed);
    }

    /** c0: VelocityTracker.addPointerInputChange(change), a drag start's down event. */
    public static void c0(androidx.compose.ui.input.pointer.util.VelocityTracker tracker,
            androidx.compose.ui.input.pointer.PointerInputChange change) {
        androidx.compose.ui.input.pointer.util.VelocityTrackerKt.addPointerInputChange(tracker, change);
    }

    /** A0: whether a packed Offset is specified (Offset.isSpecified; Unspecified packs two NaN floats). */
    public static boolean A0(long packedOffset) {
        return (packedOffset & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L;
    }

    /** t = a recent item's options (LocationFavoritesContent kind 1), drawn by RecentItemOptions. */
    public static void t(java.util.List options, java.util.List removedNames, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.MutableState expanded, kotlin.jvm.functions.Function1 onClick, Object item, java.util.Map quantities,
            Composer composer, int changed) {
        com.welriro.welriro.android.app.ui.compose.LocationFavoritesComposablesKt.RecentItemOptions(
                options, removedNames, modifier, expanded, onClick, item, quantities, composer, changed);
    }

    /** Equality of two values of an inline class (a graphics layer's compositing strategy: FragmentEventHandler kind 11). */
    public static boolean n0(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
