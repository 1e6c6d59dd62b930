/*
 * Draws the left-arrow drawable as a Material Icon, with a localized content description so screen
 * readers announce it as a back arrow.
 */
package app.ui.lambdas2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.helpers.UiHelpers.getStringResource
import com.welriro.welriro.android.app.R

object BackArrowIcon {

    @Composable
    operator fun invoke() {

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_white),
            contentDescription = getStringResource(id = R.string.label_address_back_arrow),
        )
    }
}
