/*
 * Composable lambda that captures a label's enabled flag, text, item list, field state and style,
 * a float weight and two callbacks. When invoked, it forwards them to ContextUtils.SheetLabel.
 */
package app.sheet.ui;

import java.util.List;

import forms.ContextUtils;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import input.FieldState;
import style.FieldStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetLabelContent implements Function2 {

	public final boolean enabled;
	public final String text;
	public final List items;
	public final FieldState field;
	public final FieldStyle fieldState;
	public final float weight;
	public final Function1 onClick;
	public final Function0 onSelect;
	public final int changedBits;

	/**
	 * Parameter names differ from the fields: value goes to text, and the List parameter named
	 * text goes to items. Callers must therefore pass the string before the list.
	 */
	public SheetLabelContent(boolean enabled, String value, List text, FieldState field, FieldStyle fieldState, float weight, Function1 onClick, Function0 onSelect, int changedBits) {
		this.enabled = enabled;
		this.text = value;
		this.items = text;
		this.field = field;
		this.fieldState = fieldState;
		this.weight = weight;
		this.onClick = onClick;
		this.onSelect = onSelect;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).intValue();
		// Bit 0 is forced on the captured flags, for example 0 to 1, and the argument's value is
		// not used.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		ContextUtils.SheetLabel(enabled, text, items, field, fieldState, weight, onClick, onSelect, composer2, bits);

		return Unit.INSTANCE;
	}
}
