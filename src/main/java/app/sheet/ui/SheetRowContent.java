/*
 * Composable lambda that captures a row's items, RowModel, enabled and selected flags, a click
 * callback, edit and remove callbacks, a modifier and a LazyListState. It calls
 * SheetRowComposables.RowContent again with them on each invocation.
 */
package app.sheet.ui;

import java.util.List;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.RowModel;

public final class SheetRowContent implements Function2 {

	public final List items;
	public final RowModel model;
	public final boolean enabled;
	public final boolean selected;
	public final Function0 onClick;
	public final Function1 onEdit;
	public final Function1 onRemove;
	public final Modifier2 style;
	/**
	 * Despite its name, this field holds a LazyListState, and it goes in as the argument right
	 * after style.
	 */
	public final LazyListState modifier;
	public final int changedBits;

	public SheetRowContent(List items, RowModel model, boolean enabled, boolean selected, Function0 onClick, Function1 onEdit, Function1 onRemove, Modifier2 style, LazyListState modifier, int changedBits) {
		this.items = items;
		this.model = model;
		this.enabled = enabled;
		this.selected = selected;
		this.onClick = onClick;
		this.onEdit = onEdit;
		this.onRemove = onRemove;
		this.style = style;
		this.modifier = modifier;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object iny) {
		Composer composer2 = (Composer) composer;
		((Integer) iny).getClass();
		// The captured flags with bit 0 set replace the incoming ones; for example, 16 becomes 17.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Modifier2 arrangement = this.style;
		LazyListState modifier = this.modifier;

		SheetRowComposables.RowContent(items, this.model, enabled, selected, onClick, onEdit, onRemove, arrangement, modifier, composer2, bits);

		return Unit.INSTANCE;
	}
}
