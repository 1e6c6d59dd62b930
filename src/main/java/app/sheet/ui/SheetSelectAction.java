/*
 * Action whose kind picks what it reports. Kind 0 sends SheetSelection.INSTANCE to onResult, and
 * every other kind sends Boolean.FALSE.
 */
package app.sheet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import fields.SheetSelection;
import kotlin.jvm.functions.Function0;

public final class SheetSelectAction implements Function0 {

	public final int kind;
	public final Function1 onResult;

	public SheetSelectAction(int kind, Function1 onResult) {
		this.kind = kind;
		this.onResult = onResult;
	}

	@Override public Object invoke() {
		switch (kind) {
			case 0: {
				onResult.invoke(SheetSelection.INSTANCE);
				return Unit.INSTANCE;
			}
			// Any nonzero kind, negative values included, lands here.
			default: {
				onResult.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			}
		}
	}
}
