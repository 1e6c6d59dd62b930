/*
 * Composable lambda that captures a title, an enabled flag, a selection callback, a flow source, a
 * set of selections, an item list, card styles and a modifier. On invocation it hands all of them
 * to IconButton.SheetChoice.
 */
package app.sheet.ui;

import java.util.List;
import java.util.Set;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.internal.CardStyles;
import app.ui.compose4.IconButton;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import flows.FlowSource;

public final class SheetChoiceContent implements Function2 {

	public final String title;
	public final boolean enabled;
	public final Function1 onSelect;
	/**
	 * Declared as Flow but only ever set from the constructor's FlowSource parameter. That is why
	 * the cast back to FlowSource in invoke cannot fail.
	 */
	public final Flow field;
	public final Set selection;
	public final List items;
	public final CardStyles action;
	public final Modifier2 style;
	public final int changedBits;

	public SheetChoiceContent(String title, boolean enabled, Function1 onSelect, FlowSource field, Set selection, List items, CardStyles action, Modifier2 style, int changedBits) {
		this.title = title;
		this.enabled = enabled;
		this.onSelect = onSelect;
		this.field = field;
		this.selection = selection;
		this.items = items;
		this.action = action;
		this.style = style;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).getClass();
		// The flags passed on are the captured changedBits with bit 0 set. The argument only gets
		// a null and type check.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Modifier2 style = this.style;
		FlowSource field = (FlowSource) this.field;

		IconButton.SheetChoice(title, enabled, onSelect, field, selection, items, action, style, composer2, bits);

		return Unit.INSTANCE;
	}
}
