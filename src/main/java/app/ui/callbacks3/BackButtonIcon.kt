/*
 * Draws the back button shadow drawable as an image with an empty content description.
 */
package app.ui.callbacks3

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.R

@Composable
fun BackButtonIcon() {
    Image(
        painter = painterResource(R.drawable.ic_back_button_shadow),
        contentDescription = ""
    )
}
