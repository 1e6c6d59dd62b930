/*
 * Draws the back button as one drawable image, with its content description read from a string
 * resource so screen readers can announce it.
 */
package app.ui.choptdrop

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

/**
 * Invoked as BackButtonContent().
 */
object BackButtonContent {
    @Composable
    operator fun invoke() {
        // BACK BUTTON
        Image(
            painter = painterResource(id = R.drawable.ic_back_button_shadow),
            contentDescription = stringResource(id = R.string.label_back_button),
        )
    }
}
