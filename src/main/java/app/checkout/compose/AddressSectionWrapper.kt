/*
 * Stores the arguments for the editable text field and replays them into whichever composer later
 * invokes it.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.sections.editableTextField
import app.dynamictext.NeedHelpDynamicText

/**
 * Re-invokes the editable text field composable with the captured arguments.
 */
class AddressSectionWrapper(
	val onChange: (Any) -> Unit,
	val text: String,
	val onClick: () -> Unit,
	val modifier: NeedHelpDynamicText,
	val flags: Int
) : (Composer, Int) -> Unit {

	override fun invoke(
		composer: Composer,
		changed: Int
	) {
		// The incoming changed value is ignored; the stored flags are passed on with their lowest
		// bit set.
		editableTextField(
			onChange,
			text,
			onClick,
			modifier,
			composer,
			updateChangedFlags(flags or 1)
		)
	}
}
