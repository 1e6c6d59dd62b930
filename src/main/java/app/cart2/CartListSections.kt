package app.cart2

import androidx.compose.runtime.currentComposer
import app.compose2.ComposeUtils
import com.welriro.welriro.android.app.util.CurrentLocationInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart7.CartViewModel
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dynamictext.AllDynamicTexts
import app.menu.ui.MoneyFormatter
import app.promo.PromoUiModel
import app.ui.common.Toolbar
import com.welriro.welriro.android.app.R
import runtime.inComposition

/*
 * The items of the cart list that CartLazyColumnBuilder names and no file of the first commit holds,
 * written from its calls: the header, the promo applied, and the summary with the promo code entry.
 */

/** The cart's title, the order method and restaurant [orderMethod] (a CurrentLocationInfo) and, for a guest ([showBanner]), the join banner. */
class CartHeaderContent(
    private val showBanner: Boolean?,
    private val bannerText: String,
    private val onBannerClick: () -> Unit,
    private val orderMethod: State<Any?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = inComposition(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.analytics_my_cart), color = AppColors.textPrimary, style = AppTypography.headline)
            // The order method and restaurant: the first commit's ComposeUtils.cartLocationBar ("Pickup: name").
            (orderMethod.value as CurrentLocationInfo?)?.let {
                ComposeUtils.cartLocationBar(it.isPickup, it.name.orEmpty(), false, {}, currentComposer, 0)
            }
            if (showBanner == true) {
                Column(Modifier.fillMaxWidth().padding(top = 12.dp).clickable(onClick = onBannerClick)) {
                    Text(stringResource(R.string.join_encouragement_title), color = AppColors.textPrimary, style = AppTypography.title)
                    Text(bannerText, color = AppColors.textSecondary, style = AppTypography.body)
                    Text(stringResource(R.string.join_encouragement_join), color = AppColors.primary, style = AppTypography.body)
                }
            }
        }
    }
}

/** The promo as the server answered it: the code held with its description, or the refusal. */
class PromoContent(private val promo: PromoUiModel, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = inComposition(composer) {
        when {
            promo.isError -> Text(promo.errorMessage.orEmpty(), Modifier.padding(horizontal = 16.dp), color = AppColors.error, style = AppTypography.body)
            promo.appliedPromoCode.isNotEmpty() -> Text(
                "${promo.appliedPromoCode} ${promo.description.orEmpty()}", Modifier.padding(horizontal = 16.dp),
                color = AppColors.textPrimary, style = AppTypography.body,
            )
        }
    }
}

/** The promo code entry ([code], applied by [applyPromo]) and the cart's subtotal. */
class CartSummaryContent(
    private val code: State<Any?>,
    private val texts: AllDynamicTexts,
    private val applyPromo: () -> Unit,
    private val toolbar: Toolbar,
    private val viewModel: CartViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = inComposition(composer) {
        val typed = code as MutableState<String>
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    typed.value, { typed.value = it }, Modifier.weight(1f),
                    label = { Text(stringResource(R.string.label_promo_code)) }, singleLine = true,
                )
                Column(Modifier.clickable(enabled = typed.value.isNotBlank(), onClick = applyPromo).padding(8.dp)) { ApplyButtonContent() }
            }
            val subtotal = viewModel.cartUseCase.getCartTotalInCents(viewModel.cartItemsState.value) / 100.0
            Text(
                stringResource(R.string.label_subtotal) + " $" + MoneyFormatter.formatPrice(subtotal),
                Modifier.padding(top = 16.dp), color = AppColors.textPrimary, style = AppTypography.title,
            )
        }
    }
}
