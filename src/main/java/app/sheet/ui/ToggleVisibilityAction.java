/*
 * Action that flips a Boolean MutableState. It runs onShow when the state turns true and onHide
 * when it turns false.
 */
package app.sheet.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleVisibilityAction implements Function0 {

	public final Function0 onShow;
	public final Function0 onHide;
	public final MutableState visible;

	public ToggleVisibilityAction(Function0 show, Function0 hide, MutableState visible) {
		this.onShow = show;
		this.onHide = hide;
		this.visible = visible;
	}

	@Override public Object invoke() {
		MutableState current = visible;
		// The state is written before the callback runs, so a callback that reads it sees the new
		// value. A null state value throws on unboxing.
		boolean notVisible = !((Boolean) current.getValue()).booleanValue();
		if (notVisible) {
			current.setValue(Boolean.TRUE);
			onShow.invoke();
			return Unit.INSTANCE;
		}
		current.setValue(Boolean.FALSE);
		onHide.invoke();
		return Unit.INSTANCE;
	}
}
