package app.ui.lazylist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.config.ContentConfig
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.payment.model.ListScope

/** The add-a-method row under the name LazyListBuilder gives it. */
typealias RetryItemContent = AddPaymentMethodButtonItem

/**
 * LazyListScope.item for the lowered item contents of this list (a function of the item scope, the
 * composer and its change flags).
 */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: (LazyItemScope, Composer, Int) -> Unit) =
    item(key, contentType) { content(this, currentComposer, 0) }

/** LazyListScope.items for a lowered item content (item scope, index, composer, change flags). */
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: kotlin.jvm.functions.Function4<LazyItemScope, Int, Composer, Int, Unit>
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The node's modifier with its composed elements resolved (runtime.ComposeUtils), as ScreenContent calls it. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(this, modifier)

/**
 * The list's last row: the fine print of [config] for the list's purpose (the QR code's, the
 * loyalty payments', or the card processor's). Only kind 0 is built.
 */
class ScrollItemContent(val kind: Int, val itemState: ListScope, val config: ContentConfig) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val text = when (itemState) {
            ListScope.QR_CODE -> config.msgQrCodeFinePrint
            ListScope.LOYALTY -> config.msgPaymentsLevelUp
            else -> config.msgPaymentsBrainTree
        }
        runtime.inComposition(composer) {
            Text(
                text,
                Modifier.fillMaxWidth().padding(
                    bottom = if (itemState == ListScope.SELECT) AppTheme.dimens.selectListBottomPadding
                    else AppTheme.dimens.listBottomPadding
                ),
                style = AppTypography.caption
            )
        }
    }
}
