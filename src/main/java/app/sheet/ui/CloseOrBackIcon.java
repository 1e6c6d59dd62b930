/*
 * Composable lambda that draws either a close icon or a back icon in the theme's icon color. The
 * one showClose flag, fixed at construction, picks both the drawable and its string resource.
 */
package app.sheet.ui;

import com.welriro.welriro.android.app.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import material.IconImage;
import app.menu.ui.IconResources;
import text.UiHelpers;
import theme.Theme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseOrBackIcon implements Function2 {

	public final boolean showClose;

	public CloseOrBackIcon(boolean showClose) {
		this.showClose = showClose;
	}

	@Override public Object invoke(Object composer, Object number) {
		Composer composer2 = (Composer) composer;
		ComposerImpl composerImpl;
		// Flags whose low two bits are 2 skip the group, but only while the composer is skipping;
		// any other value draws.
		if ((((Number) number).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			boolean show = showClose;
			// True gives the close drawable with the close string, and false gives the back
			// drawable with the back string, so image and text always match.
			IconImage.render(IconResources.painterResource(show ? R.drawable.stripe_ic_paymentsheet_close : R.drawable.stripe_ic_paymentsheet_back, composer2,
					0), UiHelpers.getStringResource(composer2, show ? R.string.stripe_paymentsheet_close : R.string.stripe_back), null,
					Theme.colors(composer2).icon, composer2, 0, 4);
		}

		return Unit.INSTANCE;
	}
}
