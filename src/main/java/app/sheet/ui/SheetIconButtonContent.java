/*
 * Composable lambda that captures an icon resource id, a ButtonState, an Alignment, a modifier and
 * flags. On each invocation it passes them, in that order, to a_2.k in
 * android.support.v4.media.session.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import buttons.ButtonState;
import androidx.compose.ui.Alignment;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetIconButtonContent implements Function2 {

	public final int iconRes;
	public final ButtonState state;
	public final Alignment style;
	/**
	 * This field is a Modifier2, not a callback, and it is passed as the fourth argument right
	 * after the Alignment.
	 */
	public final Modifier2 onClick;
	public final int changedBits;

	public SheetIconButtonContent(int iconRes, ButtonState state, Alignment style, Modifier2 onClick, int changedBits) {
		this.iconRes = iconRes;
		this.state = state;
		this.style = style;
		this.onClick = onClick;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// The argument is unboxed only. The flags passed on come from changedBits with bit 0 set,
		// so 2 becomes 3.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		android.support.v4.media.session.a_2.k(iconRes, state, style, onClick, composer2, bits);

		return Unit.INSTANCE;
	}
}
