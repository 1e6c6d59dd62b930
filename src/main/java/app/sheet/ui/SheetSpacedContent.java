/*
 * Composable lambda that calls SheetRowComposables.SpacedContent with its captured values: a
 * RowModel, alpha, three booleans, a content callback, click and toggle callbacks and a modifier.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.RowModel;

public final class SheetSpacedContent implements Function2 {

	public final RowModel model;
	public final float alpha;
	public final boolean enabled;
	public final boolean visible;
	public final boolean expanded;
	/**
	 * A no-argument callback, passed to SpacedContent just ahead of onClick.
	 */
	public final Function0 content;
	public final Function1 onClick;
	public final Function1 onToggle;
	public final Modifier2 style;
	public final int changedBits;

	public SheetSpacedContent(RowModel model, float alpha, boolean enabled, boolean visible, boolean expanded, Function0 content, Function1 onClick, Function1 onToggle, Modifier2 style, int changedBits) {
		this.model = model;
		this.alpha = alpha;
		this.enabled = enabled;
		this.visible = visible;
		this.expanded = expanded;
		this.content = content;
		this.onClick = onClick;
		this.onToggle = onToggle;
		this.style = style;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).getClass();
		// Bit 0 is forced on the captured flags, for example 6 to 7. The incoming Integer's value
		// is not used.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Function1 resolve = this.onToggle;
		Modifier2 shape = this.style;

		// The argument order follows the constructor, except that the converted flags come last,
		// after the composer.
		SheetRowComposables.SpacedContent(model, alpha, enabled, visible, expanded, content, onClick, resolve, shape, composer2, bits);

		return Unit.INSTANCE;
	}
}
