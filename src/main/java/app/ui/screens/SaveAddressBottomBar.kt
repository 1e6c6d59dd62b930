/*
 * Composes the save-address bottom bar button inside a row, or skips when allowed. The RowScope
 * argument is not used.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import androidx.compose.foundation.layout.RowScope

data object SaveAddressBottomBar : Function3<RowScope, Composer, Int, Unit> {

	override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
		// Changed 0x10 with the composer skipping skips, while 0x11 masks to 0x11 and composes.
		if (changed and 0x51 == 0x10 && composer.skipping) {
			// Skip composition when possible
			composer.skipToGroupEnd()
		} else {
			val label = UiHelpers.getString(composer, R.string.label_save_address)

			UiHelpers.bottomBarButton(
				432,
				composer,
				label,
				DeliveryFee2.saveAddressLambda,
				true,
			)
		}
	}
}
