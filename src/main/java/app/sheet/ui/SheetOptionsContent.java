/*
 * Composable lambda that captures a title, field state, enabled flag, selection callback, item
 * list and modifier, plus two flag words. On invocation it calls IconButton.SheetOptions with
 * them.
 */
package app.sheet.ui;

import java.util.List;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.compose4.IconButton;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import input.FieldState;

public final class SheetOptionsContent implements Function2 {

	public final String title;
	public final FieldState field;
	public final boolean enabled;
	public final Function1 onSelect;
	public final List items;
	public final Modifier2 style;
	public final int changedBits;
	public final int changedBits2;

	public SheetOptionsContent(String title, FieldState field, boolean enabled, Function1 onSelect, List items, Modifier2 style, int changedBits, int changedBits2) {
		this.title = title;
		this.field = field;
		this.enabled = enabled;
		this.onSelect = onSelect;
		this.items = items;
		this.style = style;
		this.changedBits = changedBits;
		this.changedBits2 = changedBits2;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// Only the first word gets bit 0 set and is converted, while changedBits2 is passed raw.
		// For example, captured 2 and 8 go on as the converted value of 3 and a plain 8.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		IconButton.SheetOptions(title, field, enabled, onSelect, items, style, composer2, bits, changedBits2);

		return Unit.INSTANCE;
	}
}
