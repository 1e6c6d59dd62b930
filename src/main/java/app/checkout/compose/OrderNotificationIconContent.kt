/*
 * Draws the bold info icon as a Compose image that is invoked like a function, with the
 * order-notification accessibility string as its description for screen readers; the add-tip icon
 * uses the same drawable.
 */
package app.checkout.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

object OrderNotificationIconContent {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(
                R.drawable.ic_info_bold,
            ),
            contentDescription = stringResource(
                R.string.label_order_notification_accessibility,
            ),
        )
    }
}
