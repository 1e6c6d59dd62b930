package toolbar

import androidx.compose.runtime.Composer
import app.hex.AppUiHelpers

/**
 * The lowered screens' title bars under the name AddPaymentTopBar calls (in no file of the first
 * commit; written from that call): TitleBar(title, onBack) is the back arrow, which runs [onBack],
 * then the title, the same bar as AppUiHelpers.topBarTitle.
 */
object ContextUtils {
    @JvmStatic
    fun TitleBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) =
        AppUiHelpers.topBarTitle(title, onBack, composer, changed)
}
