package app.ui.screens

import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

data object SaveAddressBottomBar : Function3<E.S0_2, U.o_2, Int, Unit> {

	override fun invoke(scope: E.S0_2, composer: U.o_2, changed: Int) {
		// Only when changed masked with 0x51 equals exactly 0x10 and A() is true is the button
		// skipped; otherwise it is drawn.
		if (changed and 0x51 == 0x10 && (composer as U.s_2).A()) {
			// Skip composition when possible
			(composer as U.s_2).P()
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
