/*
 * Semantics callback that sets a content description from a string resource, choosing between two
 * strings by an integer kind.
 */
package app.ui.splash

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

internal class ContextStringSemantics(
		private val context: Context,
		private val kind: Int,
): (SemanticsPropertyReceiver)->Unit {
	override fun invoke(ignored: SemanticsPropertyReceiver) {
		// Kind 0 uses the nutrition label, and any other kind, not just 1, uses the logged-in
		// full-name label.
		if(kind == 0) ignored.contentDescription = context.getString(R.string.label_nutrition)
		else ignored.contentDescription = context.getString(R.string.label_full_name_logged_in)
	}

}
