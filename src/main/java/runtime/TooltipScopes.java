package runtime;

import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;

/**
 * Material 3's tooltip scope for content laid out with no tooltip anchor (the order confirmation's
 * TooltipLayoutLambda): Compose's own scope class, internal to Kotlin callers and so made here.
 */
public final class TooltipScopes {
    private TooltipScopes() {
    }

    public static TooltipScope unanchored() {
        return new TooltipScopeImpl((Function0<LayoutCoordinates>) () -> null);
    }
}
