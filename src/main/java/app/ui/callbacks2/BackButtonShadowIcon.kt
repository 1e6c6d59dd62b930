/*
 * Draws the back-button shadow drawable as an image, with the localized back-button label as its
 * content description; its output matches BackButtonIconContent.
 */
package app.ui.callbacks2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

internal object BackButtonShadowIcon {

	@Composable
	internal operator fun invoke() {
		Image(painter = painterResource(R.drawable.ic_back_button_shadow), contentDescription = stringResource(R.string.label_back_button))
	}
}
