/** Bridge: the shrunk name of the app's back-button slot of a top bar (kind 1: an arrow that runs the given back action). */
package E

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import runtime.inComposition

class a0_2(private val onClick: Function0<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) {
        IconButton(onClick = { onClick.invoke() }) {
            Icon(painterResource(R.drawable.ic_back_button_shadow), contentDescription = stringResource(R.string.label_back_button))
        }
    }
}
