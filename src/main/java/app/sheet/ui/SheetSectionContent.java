/*
 * Composable lambda that calls ConstrainedLayout.SheetSection whenever it is invoked. It passes a
 * captured SheetState, enabled flag, SheetModel, SheetConfig and SheetCallbacks.
 */
package app.sheet.ui;

import layout.ConstrainedLayout;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import model.SheetConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.SheetState;

public final class SheetSectionContent implements Function2 {

	public final SheetState state;
	public final boolean enabled;
	public final SheetModel model;
	public final SheetConfig config;
	public final SheetCallbacks callbacks;
	public final int changedBits;

	public SheetSectionContent(SheetState state, boolean enabled, SheetModel model, SheetConfig config, SheetCallbacks callbacks, int changedBits) {
		this.state = state;
		this.enabled = enabled;
		this.model = model;
		this.config = config;
		this.callbacks = callbacks;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// The captured flags gain bit 0 before conversion, so 2 becomes 3. The argument is unboxed
		// and otherwise ignored, and a null argument throws.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		ConstrainedLayout.SheetSection(state, enabled, model, config, callbacks, composer2, bits);

		return Unit.INSTANCE;
	}
}
