/*
 * Composable lambda that calls ConstrainedLayout.TitleText with captured primary and secondary
 * strings and a CurrencyFormat.
 */
package app.sheet.ui;

import layout.ConstrainedLayout;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import model.CurrencyFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetTitleContent implements Function2 {

	public final String primaryText;
	public final String secondaryText;
	public final CurrencyFormat style;
	public final int changedBits;

	public SheetTitleContent(String primaryText, String secondaryText, CurrencyFormat style, int changedBits) {
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.style = style;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// The unboxed argument is discarded, and a null one throws. TitleText receives the
		// captured flags with bit 0 set, so 8 becomes 9.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		ConstrainedLayout.TitleText(primaryText, secondaryText, style, composer2, bits);

		return Unit.INSTANCE;
	}
}
