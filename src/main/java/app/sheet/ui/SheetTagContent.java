/*
 * Composable lambda that captures an icon resource id, a label, a TagIcon, an enabled flag, a
 * modifier and an Alignment. On each invocation it passes them to a_2.j in
 * android.support.v4.media.session.
 */
package app.sheet.ui;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tags.TagIcon;

public final class SheetTagContent implements Function2 {

	public final int iconRes;
	public final String label;
	public final TagIcon icon;
	public final boolean enabled;
	public final Modifier2 style;
	public final Alignment shape;
	public final int changedBits;

	public SheetTagContent(int iconRes, String label, TagIcon icon, boolean enabled, Modifier2 style, Alignment shape, int changedBits) {
		this.iconRes = iconRes;
		this.label = label;
		this.icon = icon;
		this.enabled = enabled;
		this.style = style;
		this.shape = shape;
		this.changedBits = changedBits;
	}

	@Override public Object invoke(Object composer, Object changedBits) {
		Composer composer2 = (Composer) composer;
		((Integer) changedBits).getClass();
		// The captured flags with bit 0 set replace the argument, so 0 becomes 1. The argument's
		// value is dropped after a null and type check.
		int bits = ComposeUtils.updateChangedFlags(this.changedBits | 1);

		Modifier2 arrangement = this.style;
		Alignment shape = this.shape;

		android.support.v4.media.session.a_2.j(iconRes, label, icon, enabled, arrangement, shape, composer2, bits);

		return Unit.INSTANCE;
	}
}
