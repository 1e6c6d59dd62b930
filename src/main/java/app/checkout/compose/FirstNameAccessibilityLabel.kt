/*
 * Sets one accessibility label on a semantics receiver, choosing the string resource by the
 * integer passed in.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.accessibility.setSemanticsLabel
import com.welriro.welriro.android.app.R

/**
 * Applies one of three accessibility labels, chosen by [kind].
 */
class FirstNameAccessibilityLabel(
	val context: Context,
	val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {

	override fun invoke(semantics: SemanticsPropertyReceiver) {
		// The kind is fixed when the instance is built, so each instance always applies the same
		// label.
		when (kind) {
			// Kind 0 uses the invalid first name error string.
			0 -> {
				setSemanticsLabel(
					context,
					R.string.label_accessibility_registration_invalid_first_name_error,
					"getString(...)",
					semantics
				)
			}
			// Kind 1 uses the location access confirm string.
			1 -> {
				setSemanticsLabel(
					context,
					R.string.label_location_accessibility_location_access_confirm,
					"getString(...)",
					semantics
				)
			}
			else -> {
				// Any other kind, negatives included, uses the back button string.
				setSemanticsLabel(
					context,
					R.string.label_back_button,
					"getString(...)",
					semantics
				)
			}
		}
	}
}
