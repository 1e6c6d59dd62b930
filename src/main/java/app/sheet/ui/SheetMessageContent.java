/*
 * Composable lambda that shows a captured message through ConstrainedLayout.SheetMessage unless
 * the composer can skip.
 */
package app.sheet.ui;

import layout.ConstrainedLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetMessageContent implements Function2 {

	public final String message;

	public SheetMessageContent(String message) {
		this.message = message;
	}

	@Override public Object invoke(Object composer, Object number) {
		Composer composer2 = (Composer) composer;
		ComposerImpl composerImpl;
		// When the low two bits equal 2 and the composer is skipping, the group is skipped. In
		// every other case the message is drawn with flags of 0.
		if ((((Number) number).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			String message2 = message;
			int bits = 0;

			ConstrainedLayout.SheetMessage(message2, composer2, bits);
		}

		return Unit.INSTANCE;
	}
}
