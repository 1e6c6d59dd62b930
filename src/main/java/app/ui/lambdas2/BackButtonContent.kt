/*
 * Draws the back button image from its shadow drawable, with the back button label string as
 * content description, inside the composer given to runtime.inComposition.
 */
package app.ui.lambdas2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

object BackButtonContent : (Composer, Int) -> Unit {
	override operator fun invoke(composer: Composer, changed: Int) = runtime.inComposition(composer) {
		Image(painterResource(R.drawable.ic_back_button_shadow), stringResource(R.string.label_back_button))
	}
}
