/*
 * Composable lambda that holds nine constructor values and, on each invocation, calls
 * SheetRowComposables.AmountContent with them. Its body matches SheetAmountContent field for
 * field.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import state.AmountModel;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetAmountEditorContent implements Function2 {

	public final AmountModel amount;
	public final float alpha;
	public final boolean enabled;
	public final boolean visible;
	public final boolean expanded;
	public final Function1 onClick;
	public final Function1 onToggle;
	public final Modifier2 style;
	public final int changedBits;

	public SheetAmountEditorContent(AmountModel amount, float alpha, boolean enabled, boolean visible, boolean expanded, Function1 onClick, Function1 onToggle, Modifier2 style, int changedBits) {
		this.amount = amount;
		this.alpha = alpha;
		this.enabled = enabled;
		this.visible = visible;
		this.expanded = expanded;
		this.onClick = onClick;
		this.onToggle = onToggle;
		this.style = style;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).getClass();
		// The lowest flag bit is set whatever was captured, so captured 0 gives 1 and captured 4
		// gives 5 before conversion.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Function1 resolve = this.onToggle;
		Modifier2 shape = this.style;

		SheetRowComposables.AmountContent(amount, alpha, enabled, visible, expanded, onClick, resolve, shape, composer2, bits);

		return Unit.INSTANCE;
	}
}
