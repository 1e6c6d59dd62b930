/*
 * Draws the back arrow as a shadow icon image inside an icon button, with an empty content
 * description.
 */
package app.login

import androidx.compose.runtime.Composable
import app.menu.ui.IconResources
import app.ui.compose4.IconButton
import com.welriro.welriro.android.app.R

@Composable
fun BackButtonContent() {
    val arrowShadow = IconResources.painter(R.drawable.ic_back_button_shadow)

    IconButton.image(
        icon = arrowShadow,
        contentDesc = "" // Accessibility
    )
}
