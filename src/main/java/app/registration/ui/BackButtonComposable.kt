/*
 * Shows the ic_back_button_shadow drawable as a static image with an empty content description and
 * no click handling of its own.
 */
package app.registration.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.R

@Composable
fun BackButtonComposable() {
    Image(
        painter = painterResource(R.drawable.ic_back_button_shadow),
        contentDescription = ""
    )
}
