/*
 * Re-runs one of two composables with the same flag, Set, FieldIdentifier and changed mask. kind 0
 * draws UiHelpers.displaySections with source as a MenuCategory, and any other kind draws
 * CartUi.cartItemList with source as CartItems.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.Set;

import app.ui.cart.CartUi;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Set items;
    public final FieldIdentifier owner;
    public final int changed;
    public final Object source;

    /**
     * kind comes from the last argument and changed from the one before it, and source is kept as
     * a plain Object until invoke.
     */
    public DualInvoker(boolean z, Object obj, Set set, FieldIdentifier fieldIdentifier, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.source = obj;
        this.items = set;
        this.owner = fieldIdentifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // source is cast only when invoke runs, so a source of the wrong type for the kind throws
        // ClassCastException then rather than at construction.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.displaySections(this.enabled, (MenuCategory) this.source, this.items, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CartUi.cartItemList(this.enabled, (CartItems) this.source, this.items, this.owner, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
