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
class LastNameAccessibilityLabel(
	val context: Context,
	val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {

	override fun invoke(semantics: SemanticsPropertyReceiver) {
		// The kind is fixed when the instance is built, so each instance always applies the same
		// label.
		when (kind) {
			// Kind 0 uses the invalid last name error string.
			0 -> {
				setSemanticsLabel(
					context,
					R.string.label_accessibility_registration_invalid_last_name_error,
					"getString(...)",
					semantics
				)
			}
			// Kind 1 uses the member label string.
			1 -> {
				setSemanticsLabel(
					context,
					R.string.label_member,
					"getString(...)",
					semantics
				)
			}
			else -> {
				// Any other kind, negatives included, uses the get directions button string.
				setSemanticsLabel(
					context,
					R.string.label_store_details_accessibility_get_directions_button,
					"getString(...)",
					semantics
				)
			}
		}
	}
}
