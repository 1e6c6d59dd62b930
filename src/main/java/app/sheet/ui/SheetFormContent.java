/*
 * Composable lambda that stores a form field's enabled flag, lists, label, field, callbacks, state
 * and styles, plus three flag words. On invocation it calls ContextUtils.FormField with all of
 * them. The two changed-flag words are converted separately, while defaultBits goes through
 * unchanged.
 */
package app.sheet.ui;

import java.util.List;

import forms.ContextUtils;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import fields.SheetField;
import input.FieldState;
import style.FieldStyle;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetFormContent implements Function2 {

	public final boolean enabled;
	public final List items;
	public final String label;
	public final SheetField field;
	public final List options;
	public final Function1 onChange;
	public final FieldState fieldState;
	public final FieldStyle fieldStyle;
	public final Function1 onSelect;
	public final Modifier2 textStyle;
	public final Function0 onDone;
	public final int changedBits;
	public final int changedBits2;
	public final int defaultBits;

	/**
	 * bits1 lands in changedBits and bits2 in changedBits2. Their order matters, because only the
	 * first word gets bit 0 forced on in invoke.
	 */
	public SheetFormContent(boolean enabled, List items, String label, SheetField field, List options, Function1 onChange, FieldState fieldState, FieldStyle fieldStyle, Function1 onSelect, Modifier2 textStyle, Function0 onDone, int bits1, int bits2, int defaultBits) {
		this.enabled = enabled;
		this.items = items;
		this.label = label;
		this.field = field;
		this.options = options;
		this.onChange = onChange;
		this.fieldState = fieldState;
		this.fieldStyle = fieldStyle;
		this.onSelect = onSelect;
		this.textStyle = textStyle;
		this.onDone = onDone;
		this.changedBits = bits1;
		this.changedBits2 = bits2;
		this.defaultBits = defaultBits;
	}

	@Override public Object invoke(Object composer, Object iny) {
		Composer composer2 = (Composer) composer;
		((Integer) iny).intValue();
		// Only this first word gets bit 0 set before conversion; for example, 8 becomes 9.
		int bits1 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
		// The second word is converted exactly as captured, with no bit added, so 8 stays 8 before
		// conversion.
		int bits2 = ComposeUtils.updateChangedFlags(this.changedBits2);

		ContextUtils.FormField(enabled, items, label, field, options, onChange, fieldState, fieldStyle, onSelect, textStyle, onDone, composer2, bits1, bits2, defaultBits);

		return Unit.INSTANCE;
	}
}
