/*
 * Composable lambda that renders a button label. It resolves text from the captured
 * PrimaryButtonState and passes it, with the button's f value, to AppUtils.renderIconLabel.
 */
package app.sheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.util2.AppUtils;
import util.UiHelpers;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import primary.PrimaryButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonContent implements Function2 {

	public final PrimaryButtonState state;
	public final PrimaryButton button;

	public PrimaryButtonContent(PrimaryButtonState state, PrimaryButton b) {
		this.state = state;
		this.button = b;
	}

	@Override public Object invoke(Object composer, Object any) {
		Composer composer2 = (Composer) composer;
		ComposerImpl composerImpl;
		// Rendering is skipped when the flags' low two bits are 2 and the composer is skipping.
		// Otherwise the label text is resolved again on each call.
		if ((((Number) any).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			AppUtils.renderIconLabel(UiHelpers.resolveTextComposable(state, composer2), button.f, composer2, 0);
		}

		return Unit.INSTANCE;
	}
}
