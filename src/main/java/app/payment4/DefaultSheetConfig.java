/*
 * Sheet configuration with fixed defaults: the default card styles, a dismissible flag set to
 * true, and a sheet state built around a new SheetContent. The constructor creates all three
 * values once, and the getters return those same objects on every call.
 */
package app.payment4;

import app.core.internal.BaseSheetConfig;
import app.core.internal.CardStyles;
import app.core.internal.SheetStateImpl;
import app.core.internal.SheetStateProvider;

public final class DefaultSheetConfig extends BaseSheetConfig {
    public final CardStyles defaultConfig;
    public final boolean dismissible;
    public final SheetStateProvider sheetState;

    public DefaultSheetConfig() {
        super(CardStyles.Companion.getDefault());
        this.sheetState = new SheetStateImpl(new SheetContent(), false, null, 6);
        this.dismissible = true;
        this.defaultConfig = CardStyles.Companion.getDefault();
    }

    @Override
    public CardStyles getStyle() {
        return this.defaultConfig;
    }

    @Override
    public boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public SheetStateProvider getSheetState() {
        return this.sheetState;
    }
}
