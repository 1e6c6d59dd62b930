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

/** The payment details' top bar under the name PaymentDetailsContent calls: the same bar as [ContextUtils.TitleBar]. */
@androidx.compose.runtime.Composable
fun BackTitleBar(title: String, onBack: () -> Unit) {
    ContextUtils.TitleBar(title, onBack, androidx.compose.runtime.currentComposer, 0)
}
