/*
 * Composable lambda that captures a float size, enabled and visible flags, a callback and a
 * modifier. On each invocation it calls SheetRowComposables.SizedContent with them.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetSizedContent implements Function2 {

	public final float size;
	public final boolean enabled;
	public final boolean visible;
	public final Function1 onClick;
	public final Modifier2 style;
	public final int changedBits;

	public SheetSizedContent(float size, boolean enabled, boolean visible, Function1 onClick, Modifier2 style, int changedBits) {
		this.size = size;
		this.enabled = enabled;
		this.visible = visible;
		this.onClick = onClick;
		this.style = style;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).getClass();
		// Flags come from the captured changedBits with bit 0 set, so 4 becomes 5. The argument
		// only passes a null and type check.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Function1 resolve = this.onClick;
		Modifier2 shape = this.style;

		SheetRowComposables.SizedContent(size, enabled, visible, resolve, shape, composer2, bits);

		return Unit.INSTANCE;
	}
}
