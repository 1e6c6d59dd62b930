/*
 * Composable lambda that passes four captured strings, in constructor order, and a modifier to
 * ConstrainedLayout.SheetText each time it runs.
 */
package app.sheet.ui;

import layout.ConstrainedLayout;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import ui.Modifier2;
import kotlin.jvm.functions.Function2;

public final class SheetTextContent implements Function2 {

	public final String first;
	public final String second;
	public final String third;
	public final String fourth;
	public final Modifier2 textStyle;
	public final int changedBits;

	public SheetTextContent(String f, String s, String t, String fo, Modifier2 fl, int changedBits) {
		this.first = f;
		this.second = s;
		this.third = t;
		this.fourth = fo;
		this.textStyle = fl;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// Bit 0 is set on the captured flags before conversion, so 2 becomes 3. The argument's
		// value is unused.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		ConstrainedLayout.SheetText(first, second, third, fourth, textStyle, composer2, bits);

		return Unit.INSTANCE;
	}
}
