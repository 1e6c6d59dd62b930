/*
 * Semantics callback that sets a content description from one of six string resources, chosen by
 * an integer kind and read through the given context.
 */
package app.ui.splash

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

internal class StringSemantics(
		private val context: Context,
		private val kind: Int,
): (SemanticsPropertyReceiver)->Unit {
	override fun invoke(ignored: SemanticsPropertyReceiver) {
		// Kinds 0 to 4 each map to their own label, and any other value, such as 5 or -1, falls
		// through to the sign-in button label.
		when(kind) {
			0 -> ignored.contentDescription = context.getString(R.string.label_privacy_policy)
			1 -> ignored.contentDescription = context.getString(R.string.label_address_accessibility_delete_address_text)
			2 -> ignored.contentDescription = context.getString(R.string.label_address_accessibility_default_address_checkbox)
			3 -> ignored.contentDescription = context.getString(R.string.label_password_error_register)
			4 -> ignored.contentDescription = context.getString(R.string.label_accessibility_registration_password_text_field)
			else -> ignored.contentDescription = context.getString(R.string.label_sign_in_button_login)
		}
	}

}
