/*
 * Callback that writes into a MutableState, with idx choosing how the argument is used.
 */
package app.link.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
	public StateSetter(final MutableState state, final int idx) {
		super();
		this.idx = idx;
		this.state = state;
	}

	public final MutableState state;
	public final int idx;

	@Override
	public final Object invoke(final Object p1) {
		Unit unit = Unit.INSTANCE;

		switch (this.idx) {
			default:
				// For any idx other than 0 the argument is a float. Exactly 0.0, and also -0.0,
				// sets the state to true. Any other value, such as 0.5, leaves it unchanged, so
				// this branch never resets the state to false.
				if (((Number) p1).floatValue() == 0.0F) {
					Boolean reached = true;
					this.state.setValue(reached);
				}
				break;
			case 0:
				MutableState target = this.state;
				kotlin.jvm.functions.Function3 value = (kotlin.jvm.functions.Function3) p1;
				// With idx 0, the Function3 itself becomes the new state value.
				target.setValue(value);
				break;
		}

		return unit;
	}
}
