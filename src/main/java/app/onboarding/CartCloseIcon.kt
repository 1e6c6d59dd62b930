/*
 * Draws a black close icon whose description screen readers announce; VerifyPhoneContent puts it
 * in its header button.
 */
package app.onboarding

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

@Composable
fun CartCloseIcon() {
    // The second argument is the content description, not a title.
    Icon(
        painterResource(id = R.drawable.ic_baseline_close_24),
        stringResource(id = R.string.label_cart_accessibility_close),
        tint = Color.Black
    )
}
