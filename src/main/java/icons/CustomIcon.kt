// In no file: written from its calls (LoyaltyLoginComposable kind 4's bar title, FragmentComposableContent kind 2's
// icon button): the two icons, the app's placeholder art.
package icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

object CustomIcon {
    /** The card's icon (a bar's title). */
    @JvmField val cardIcon: Function2<Composer, Int, Unit> = IconContent(R.drawable.ic_card, null)

    /** The back button's icon. */
    @JvmField val buttonIcon: Function2<Composer, Int, Unit> = IconContent(R.drawable.ic_back_button_shadow, R.string.label_back_button)

    private class IconContent(private val drawable: Int, private val description: Int?) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = runtime.inComposition(composer) {
            Image(painterResource(drawable), description?.let { stringResource(it) })
        }
    }
}
