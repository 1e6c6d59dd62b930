/*
 * Composable lambda that calls SheetRowComposables.IndexedContent on each invocation. It passes a
 * captured IndexedModel, enabled flag, start and count, along with the captured flags with bit 0
 * set.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import flows.IndexedModel;

public final class SheetIndexedContent implements Function2 {

	public final IndexedModel model;
	public final boolean enabled;
	public final int start;
	public final int count;
	public final int changedBits;

	public SheetIndexedContent(IndexedModel model, boolean enabled, int start, int count, int changedBits) {
		this.model = model;
		this.enabled = enabled;
		this.start = start;
		this.count = count;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).getClass();
		// Captured flags 4 become 5 here. The incoming Integer is checked for null and type, but
		// its value is dropped.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		int start = this.start;
		int count = this.count;

		SheetRowComposables.IndexedContent(model, enabled, start, count, composer2, bits);

		return Unit.INSTANCE;
	}
}
