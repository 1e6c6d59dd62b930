/*
 * Stores three callbacks and the dynamic texts, so one later call can replay them into a composer.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.AllDynamicTexts
import app.ui.compose4.renderPrimaryText

/**
 * Re-invokes the payment section composable with the captured arguments.
 */
class PaymentSectionWrapper(
	val onPrimary: () -> Unit,
	val onSecondary: () -> Unit,
	val onTertiary: () -> Unit,
	val modifier: AllDynamicTexts,
	val flags: Int
) : (Composer, Int) -> Unit {

	override fun invoke(
		composer: Composer,
		changed: Int
	) {
		// The changed argument is unused; the stored flags are passed on with their lowest bit
		// set.
		renderPrimaryText(
			onPrimary,
			onSecondary,
			onTertiary,
			modifier,
			composer,
			updateChangedFlags(flags or 1)
		)
	}
}
