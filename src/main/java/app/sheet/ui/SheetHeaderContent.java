/*
 * Composable lambda that draws a section title again from captured state. It calls
 * ScreenComposablesKt.SectionTitle with the stored title and flags.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.hex.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetHeaderContent implements Function2 {

	public final String title;
	public final int changedBits;

	public SheetHeaderContent(String title, int changedBits) {
		this.title = title;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// Bit 0 is always set on the captured flags, so 0 becomes 1 and 2 becomes 3. The
		// argument's value is dropped.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		ScreenComposablesKt.SectionTitle(title, composer2, bits);

		return Unit.INSTANCE;
	}
}
