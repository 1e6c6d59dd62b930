/*
 * A Compose content lambda that renders each item of an ItemGroup in order. It passes each item to
 * A.l1_2.p together with the shared active flag, selection, field, option and mode, and puts a
 * divider between consecutive items. When the int argument and the composer allow it, the whole
 * body is skipped.
 */
package app.core.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Set;

public final class ItemListRenderer implements kotlin.jvm.functions.Function2 {
    public final ItemGroup group;
    public final boolean active;
    public final Set selection;
    public final FieldIdentifier field;
    public final int option;
    public final int mode;

    public ItemListRenderer(ItemGroup group, boolean active, Set selection, FieldIdentifier field, int option, int mode) {
        this.group = group;
        this.active = active;
        this.selection = selection;
        this.field = field;
        this.option = option;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the int argument equal 2 and the composer reports
        // skipping. For example, 6 (binary 110) qualifies and 7 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ItemGroup group = this.group;
            int i = 0;
            for (Object item : group.items) {
                int next = i + 1;
                // i turns negative only on integer overflow, which throws instead of continuing
                // with a bad index.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GroupItem groupItem = (GroupItem) item;
                A.l1_2.p(this.active, groupItem, null, this.selection, this.field, this.option, this.mode, composer, 0, 4);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The divider check sits in its own replaceable group with a fixed key, so showing
                // or hiding a divider changes only that group.
                composerImpl2.startReplaceableGroup(1380665936);
                // Draws a divider between items, but not after the last one.
                if (i != kotlin.collections.CollectionsKt.getLastIndex(group.items)) {
                    long color = Fa.t_2.j(composerImpl2).c;
                    float thickness = Fa.t_2.k(composerImpl2).b;
                    // The same k(...).b value is used both as the modifier's padding argument and
                    // as the divider thickness.
                    u6.f_2.e(androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.Modifier.Companion, Fa.t_2.k(composerImpl2).b, 0.0f, 2), color, thickness, 0.0f, composerImpl2, 0, 8);
                }
                composerImpl2.endReplaceGroup();
                i = next;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
