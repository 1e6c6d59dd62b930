package app.ui.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart7.CartViewModel
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The cart list's last item (CartListItemContent's call; in no file of the first commit): the way on
 * to the checkout. With rows the restaurant can't make, [showUnavailable] gets their count instead.
 */
object CartFooter {
    @JvmStatic
    fun render(
        viewModel: CartViewModel, lazyState: LazyListState, texts: AllDynamicTexts,
        showUnavailable: (Int) -> Unit, onCheckout: () -> Unit, composer: Composer, changed: Int,
    ) = inComposition(composer) {
        Button(
            onClick = {
                val unavailable = viewModel.errorState.value.size
                if (unavailable > 0) showUnavailable(unavailable) else onCheckout()
            },
            // Not while a line's change is still being priced (its promo among it), so the checkout gets the cart as priced.
            enabled = viewModel.isCheckoutEnabled.value && !viewModel.isProcessing(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.title_checkout)) }
    }
}
