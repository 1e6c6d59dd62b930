/*
 * Composable lambda that calls SheetRowComposables.AmountContent with the values captured at
 * construction: the amount, alpha, three booleans, two callbacks and a modifier. The same call can
 * then run again later with identical arguments.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import state.AmountModel;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetAmountContent implements Function2 {

	public final AmountModel amount;
	public final float alpha;
	public final boolean enabled;
	public final boolean visible;
	public final boolean expanded;
	public final Function1 onClick;
	public final Function1 onToggle;
	public final Modifier2 style;
	public final int changedBits;

	public SheetAmountContent(AmountModel amount, float alpha, boolean enabled, boolean visible, boolean expanded, Function1 onClick, Function1 onToggle, Modifier2 style, int changedBits) {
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

	@Override public Object invoke(Object composer, Object number) {
		Composer composer2 = (Composer) composer;
		((Integer) number).getClass();
		// OR-ing in 1 sets the lowest bit of the captured flags before updateChangedFlags converts
		// them. For example, captured 6 becomes 7, and captured 7 stays 7.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Function1 resolve = this.onToggle;
		Modifier2 shape = this.style;

		SheetRowComposables.AmountContent(amount, alpha, enabled, visible, expanded, onClick, resolve, shape, composer2, bits);

		return Unit.INSTANCE;
	}
}
