/*
 * Stores the arguments of a call to a.a_2.m so that the call can be replayed as a function of a
 * Composer and an int. It forwards the flag, group, selection, field, modifier, option and mode
 * unchanged.
 */
package app.core.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;

public final class SectionRenderer implements kotlin.jvm.functions.Function2 {
    public final boolean active;
    public final ItemGroup group;
    public final Set selection;
    public final FieldIdentifier field;
    public final androidx.compose.ui.Modifier modifier;
    public final int option;
    public final int mode;
    public final int changed;

    public SectionRenderer(boolean active, ItemGroup group, Set selection, FieldIdentifier field, androidx.compose.ui.Modifier modifier, int option, int mode, int changed) {
        this.active = active;
        this.group = group;
        this.selection = selection;
        this.field = field;
        this.modifier = modifier;
        this.option = option;
        this.mode = mode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is set on the recorded flags before updateChangedFlags normalizes them for
        // the replayed call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int option = this.option;
        int mode = this.mode;
        a.a_2.m(this.active, this.group, this.selection, this.field, this.modifier, option, mode, (Composer) obj, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
