/*
 * Composable lambda that calls CheckoutComposables.SubmitButton with a captured enabled flag and
 * click callback each time it runs.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.menu.ui.CheckoutComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetToggleContent implements Function2 {

	public final boolean enabled;
	public final Function0 onClick;
	public final int changedBits;

	public SheetToggleContent(boolean enabled, Function0 onClick, int changedBits) {
		this.enabled = enabled;
		this.onClick = onClick;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// The captured flags get bit 0 set, so 0 becomes 1. The argument is unboxed and ignored.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		CheckoutComposables.SubmitButton(enabled, onClick, composer2, bits);

		return Unit.INSTANCE;
	}
}
