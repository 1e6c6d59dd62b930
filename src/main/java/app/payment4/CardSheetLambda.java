/*
 * Recomposition callback that renders the sheet content again with the captured edit-dialog flag,
 * sheet state and modifier. invoke takes the Composer and the runtime's changed value, ignores
 * that value, and calls SheetContentRenderer.render with flags derived from the captured ones.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.sheet.SheetContentRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardSheetLambda implements Function2 {
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ SheetState $sheetState;
    public final /* synthetic */ boolean $showEditDialog;
    public final /* synthetic */ int flags;

    public CardSheetLambda(boolean showEditDialog, SheetState sheetState, Modifier modifier, int flags) {
        this.$showEditDialog = showEditDialog;
        this.$sheetState = sheetState;
        this.$modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer theObject = (Composer) p0;
        ((Number) p1).intValue();
        // Setting the lowest bit before updateChangedFlags marks the restarted call as forced, so
        // Compose runs the content again instead of skipping it as unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean showEditDialog = $showEditDialog;
        SheetState sheetState = $sheetState;
        Modifier modifier = $modifier;
        SheetContentRenderer.render(showEditDialog, sheetState, modifier, theObject, changedFlags);
        return Unit.INSTANCE;
    }
}
