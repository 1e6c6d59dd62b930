package runtime;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconButtonKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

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

    /** The colour {@code id} (packed), read in the composition that {@code composer} runs. */
    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** The string {@code id}, read in the composition that {@code composer} runs. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The image of {@code painter}: foundation's {@code Image}, with its change and default flags. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    // The layout node's factory and setters that the lowered layouts hand to the composer
    // (ComposeUiNode.Companion; the node type itself is internal to Compose UI).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> VirtualConstructor = (Function0) ComposeUiNode.Companion.getVirtualConstructor();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetDensity = (Function2) ComposeUiNode.Companion.getSetDensity();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetLayoutDirection = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetViewConfiguration = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** Thrown when a layout node is emitted under a composer whose applier builds no layout nodes. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** The modifier with its composed elements resolved in the current composition. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** A box's measure policy (cached for the common alignments). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A column's measure policy, remembered in the composition. */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** A row's measure policy, remembered in the composition. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Stores the node's composite key hash and sets it on the node (the part of Updater.set after its check). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope, again when key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The coroutine scope that rememberCoroutineScope() remembers: cancelled when the composition leaves. */
    public static CoroutineScope compositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** material's IconButton, with the lowered call's change and default flags. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }

    /** DrawerState's density (its internal requireDensity), as the state's threshold lambdas read it. */
    public static androidx.compose.ui.unit.Density drawerDensity(androidx.compose.material.DrawerState state) {
        androidx.compose.ui.unit.Density density = state.getDensity$material_release();
        if (density == null) throw new IllegalArgumentException("The density on DrawerState (" + state + ") was not set.");
        return density;
    }

    /** The zIndex of the zIndex modifier's node (ZIndexNode, internal to ui). */
    public static float zIndexOf(Object node) {
        return ((androidx.compose.ui.ZIndexNode) node).getZIndex();
    }
}
