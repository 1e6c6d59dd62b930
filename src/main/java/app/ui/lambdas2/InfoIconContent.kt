/*
 * Provides two shared composable callbacks chosen by kind. Kind 0 draws the info icon with no
 * content description, and any other kind returns P.T1_2(). Neither kind reads its arguments.
 */
package app.ui.lambdas2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.R

class InfoIconContent(val kind: Int) : (Any?, Any?) -> Any? {
	@Composable
	override operator fun invoke(first: Any?, second: Any?): Any? {
		return when(kind) {
			0 -> Image(painterResource(R.drawable.ic_info_black), null)
			else -> P.T1_2()
		}
	}
	companion object {
		val INFO_ICON = InfoIconContent(0)
		val CREATE_SHEET = InfoIconContent(1)
	}
}
