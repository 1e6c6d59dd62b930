/*
 * Restart callback that redraws the scan overlay. Each time Compose invokes it, it calls
 * LocationComposables.render with the captured ScanState and modifier, plus flags derived from the
 * captured flags.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.location.LocationComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanOverlayLambda implements Function2 {
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ ScanState $state;
    public final /* synthetic */ int flags;

    public ScanOverlayLambda(ScanState scanState, Modifier modifier, int flags) {
        this.$state = scanState;
        this.$modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer theObject = (Composer) p0;
        ((Number) p1).intValue();
        // Setting the lowest bit forces the restarted render to run, whatever changed mask the
        // runtime passed in.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScanState scanState = $state;
        Modifier modifier = $modifier;
        LocationComposables.render(scanState, modifier, theObject, changedFlags);
        return Unit.INSTANCE;
    }
}
