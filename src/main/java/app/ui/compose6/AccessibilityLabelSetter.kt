/*
 * Sets a semantics node's content description to one of two localized strings chosen by kind, so a
 * text field can announce a pickup label or an apartment label to accessibility services.
 */
package app.ui.compose6

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class AccessibilityLabelSetter(
    private val context: Context,
    private val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        when (kind) {
            // Only kind 0 picks the pickup resource; any other value, negative ones included,
            // falls through to the apartment resource.
            0 -> {
                semanticsScope.contentDescription =
                    context.getString(R.string.label_location_accessibility_pickup_text_field)
            }
            else -> {
                semanticsScope.contentDescription =
                    context.getString(R.string.label_address_accessibility_apartment_text_field)
            }
        }
    }

}
