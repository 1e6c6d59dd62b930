package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.inComposition

/** Composables that the first commit calls on this name and no file holds, written from their calls. */
object ComposeUiUtils {
    /** The redeem banner: [label] across the width; a tap runs [onClick] (app.rewards.SwitchComposable mode 0). */
    @Composable
    fun renderRedeemBanner(label: String, onClick: () -> Unit) {
        Surface(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), color = AppColors.primary) {
            Text(label, modifier = Modifier.padding(16.dp), style = AppTypography.body, color = androidx.compose.ui.graphics.Color.White)
        }
    }

    /** The lowered call of [renderRedeemBanner] (RegistrationFormLambda case 1). */
    @JvmName("renderRedeemBannerLowered")
    fun renderRedeemBanner(label: String, onClick: () -> Unit?, composer: Composer, changed: Int) {
        inComposition(composer) { renderRedeemBanner(label) { onClick() } }
    }

    /**
     * The rewards header (the first commit's `app.rewards.StringArgsComposable`; in no file, written from
     * that call): [title], [subtitle], [label] and [hint] in the page's [padding]; [flags] are the
     * caller's change flags.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun renderRewardsHeader(padding: androidx.compose.foundation.layout.PaddingValues, flags: Int, title: String, subtitle: String, label: String, hint: String) {
        androidx.compose.foundation.layout.Column(Modifier.padding(padding).padding(16.dp)) {
            Text(title, style = AppTypography.body)
            if (subtitle.isNotEmpty()) Text(subtitle)
            if (label.isNotEmpty()) Text(label)
            if (hint.isNotEmpty()) Text(hint)
        }
    }

    /**
     * A rewards card (the first commit's `app.rewards.CallbackComposable`; in no file, written from that
     * call): [title] beside its icon, three lines of text, the primary and secondary actions.
     */
    @Composable
    fun renderRewardsCard(title: String, iconRes: Int, primaryText: String, secondaryText: String, tertiaryText: String, contentDescription: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(iconRes), contentDescription)
                Text(title, style = AppTypography.body)
            }
            if (tertiaryText.isNotEmpty()) Text(tertiaryText)
            androidx.compose.material.TextButton(onClick = onPrimaryClick) { Text(primaryText) }
            androidx.compose.material.TextButton(onClick = onSecondaryClick) { Text(secondaryText) }
        }
    }

    /**
     * The cart's total row (app/cart2 ComposableContentLambda's call; in no file, written from it): the subtotal of
     * [viewModel]'s lines as the cart prices them, and the titles of the [rewards] the cart can use. The cart's
     * layout shows the message host [messages] at its foot; no caller tells which of their kinds [action] and [runner]
     * are: the row runs neither.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderTotalRow(
        viewModel: app.cart7.CartViewModel, rewards: androidx.compose.runtime.State<List<rewards.MyRewardUIModel>>,
        messages: androidx.compose.material.SnackbarHostState, texts: app.dynamictext.AllDynamicTexts,
        action: app.ui.callbacks2.ActionLambda, runner: app.ui.callbacks2.ActionRunner, composer: Composer, changed: Int,
    ) = inComposition(composer) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            val subtotal = viewModel.cartUseCase.getCartTotalInCents(viewModel.cartItemsState.value) / 100.0
            Text(
                androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_subtotal) + " $" +
                    app.menu.ui.MoneyFormatter.formatPrice(subtotal),
                Modifier.padding(top = 16.dp), color = AppColors.textPrimary, style = AppTypography.title,
            )
            rewards.value.forEach { Text(it.title, color = AppColors.textSecondary, style = AppTypography.body) }
        }
    }
}
