/*
 * Composable lambda that serves two cases chosen by kind. Kind 0 treats payload as SheetCallbacks
 * and calls ConstrainedLayout.SheetContent. Any other kind treats payload as
 * SavedPaymentMethodsState and calls UiSupport.SavedPaymentMethodsList.
 */
package app.sheet.ui;

import layout.ConstrainedLayout;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.support.UiSupport;
import saved.SavedPaymentMethodsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingContent implements Function2 {

	public final int kind;
	public final Object payload;
	public final int changedBits;

	/**
	 * The constructor takes the flags first, then kind, then payload, which is not the field
	 * order.
	 */
	public SwitchingContent(int changedBits, int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object iny) {
		int case2 = this.kind;
		Composer composer2 = (Composer) composer;
		Integer integer = (Integer) iny;
		switch (case2) {
			case 0: {
				integer.intValue();
				int flags = ComposeUtils.updateChangedFlags(this.changedBits | 1);
				// The payload must match the kind; a payload of the other type throws
				// ClassCastException at this cast.
				SheetCallbacks callbacks = (SheetCallbacks) this.payload;
				ConstrainedLayout.SheetContent(callbacks, composer2, flags);
				return Unit.INSTANCE;
			}
			default: {
				integer.getClass();
				// Both branches use the same flag rule: the captured changedBits with bit 0 set,
				// so 2 becomes 3.
				int flags = ComposeUtils.updateChangedFlags(this.changedBits | 1);
				SavedPaymentMethodsState state = (SavedPaymentMethodsState) this.payload;
				UiSupport.SavedPaymentMethodsList(state, composer2, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
