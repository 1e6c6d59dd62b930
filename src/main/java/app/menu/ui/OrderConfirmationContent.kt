/*
 * Shows a help header and up to two tappable links. Each text uses its dynamic copy unless that
 * copy is empty, and then falls back to a string resource.
 */
package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dynamictext.NeedHelpDynamicText
import app.loyalty2.OrderConfirmationUIModel
import com.welriro.welriro.android.app.R

/** The confirmation's need-help links: a call to the restaurant ([onCall] with its id) and FAQ and support ([onHelp]). */
@Composable
fun NeedHelpLinks(needHelpText: NeedHelpDynamicText, model: OrderConfirmationUIModel, onCall: (Int) -> Unit, onHelp: () -> Unit) {
    Text(needHelpText.headerNeedSomeHelp.ifEmpty { stringResource(R.string.label_need_help) }, Modifier.padding(top = 16.dp))
    // The call link appears only when model.location is non-null, and a tap hands that location's
    // locationId to onCall.
    model.location?.let { location ->
        Text(
            needHelpText.callRestaurantCtaNeedHelp.ifEmpty { stringResource(R.string.label_call_restaurant_need_help) },
            Modifier.clickable { onCall(location.locationId) }.padding(vertical = 4.dp),
        )
    }
    // The FAQ and support link is shown whether or not a location exists.
    Text(
        needHelpText.faqsSupportCtaNeedHelp.ifEmpty { stringResource(R.string.title_faq_support) },
        Modifier.clickable { onHelp() }.padding(vertical = 4.dp),
    )
}
