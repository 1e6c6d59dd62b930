/*
 * Composable lambda that draws the close drawable with the close string resource, tinted with the
 * theme's icon color. It captures no state, so the single shared INSTANCE serves every caller.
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

public final class CloseIconContent implements Function2 {
	public static final CloseIconContent INSTANCE = new CloseIconContent();

	@Override public Object invoke(Object composer, Object number) {
		Composer composer2 = (Composer) composer;
		ComposerImpl composerImpl;
		// Drawing is skipped only when the changed flags' low two bits equal 2 and the composer
		// reports skipping. For example, flags 2 skip, while flags 0 or 3 draw.
		if ((((Number) number).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			IconImage.render(IconResources.painterResource(R.drawable.stripe_ic_paymentsheet_close, composer2, 0),
					UiHelpers.getStringResource(composer2, R.string.stripe_paymentsheet_close), null, Theme.colors(composer2).icon, composer2, 0, 4);
		}

		return Unit.INSTANCE;
	}
}
