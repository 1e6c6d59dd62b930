/*
 * Sets one of two accessibility labels on a Compose semantics receiver, chosen by the integer type
 * given at construction.
 */
package address

import android.content.Context
import app.checkout.support.MiscUtils
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import com.welriro.welriro.android.app.R

internal class LocationSemanticsLabeler(
    private val context: Context,
    private val type: Int,
) : (SemanticsScope) -> Unit {

    override fun invoke(scope: SemanticsScope) {
        // Only type 0 gets the delivery edit link label. Every other value, negatives included,
        // gets the store details header label.
        when (type) {
            0 -> {
                MiscUtils.showStringResource(context, R.string.label_location_accessibility_delivery_edit_link, "getString(...)", scope)
            }
            else -> {
                MiscUtils.showStringResource(context, R.string.label_store_details_accessibility_header, "getString(...)", scope)
            }
        }
    }

}
