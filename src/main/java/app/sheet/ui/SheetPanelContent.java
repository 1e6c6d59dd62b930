/*
 * Composable lambda that calls ConstrainedLayout.SheetPanel each time it is invoked. It passes a
 * captured SheetModel, item list, and back, select and close callbacks.
 */
package app.sheet.ui;

import java.util.List;

import layout.ConstrainedLayout;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetPanelContent implements Function2 {

	public final SheetModel model;
	public final List items;
	public final Function0 onBack;
	public final Function1 onSelect;
	public final Function0 onClose;
	public final int changedBits;

	public SheetPanelContent(SheetModel model, List items, Function0 onBack, Function1 onSelect, Function0 onClose, int changedBits) {
		this.model = model;
		this.items = items;
		this.onBack = onBack;
		this.onSelect = onSelect;
		this.onClose = onClose;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// The argument is unboxed only. SheetPanel receives the captured flags with bit 0 forced
		// on, so captured 0 turns into 1 before conversion.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		ConstrainedLayout.SheetPanel(model, items, onBack, onSelect, onClose, composer2, bits);

		return Unit.INSTANCE;
	}
}
