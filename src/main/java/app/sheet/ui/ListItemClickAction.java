/*
 * Click action that reads the element at a fixed index of the captured list when invoked and
 * passes it to onSelect.
 */
package app.sheet.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ListItemClickAction implements Function0 {

	public final Function1 onSelect;
	public final List items;
	public final int index;

	public ListItemClickAction(Function1 onSelect, List items, int index) {
		this.onSelect = onSelect;
		this.items = items;
		this.index = index;
	}

	@Override public Object invoke() {
		// The read happens at call time, not at construction, and an index outside the list's
		// range makes get throw.
		Object item = items.get(index);
		onSelect.invoke(item);

		return Unit.INSTANCE;
	}
}
