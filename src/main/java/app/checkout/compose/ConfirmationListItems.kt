package app.checkout.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutViewModel
import app.dimens.AppColors
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.loyalty2.FavouriteTracker
import app.loyalty2.OrderConfirmationUIModel
import app.loyalty2.UICartItem
import app.menu.ui.NeedHelpLinks
import com.welriro.welriro.android.app.R
import runtime.inComposition

// The order confirmation list's items (CheckoutListContent), in no file of the first commit: written from the list's calls,
// each showing the placed order from the confirmation's model and the checkout view model that keeps it.

/** LazyListScope.item for the list's lowered item contents (composableLambdaInstance of an item scope, composer, flags). */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

/** LazyListScope.items for the list's lowered row content (item scope, index, composer, flags). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The header's state as the list holds it (CheckoutListContent.userState, MutableState<Any?>): whether the status tooltip shows. */
typealias FishFarmingDialogState = Any?

/** The list's two static items: the rules between the header, the challenge section and the order's lines. */
object CheckoutListSingletons {
    val firstStaticItem: @Composable LazyItemScope.() -> Unit = { Divider(Modifier.padding(vertical = 8.dp)) }
    val secondStaticItem: @Composable LazyItemScope.() -> Unit = { Divider(Modifier.padding(vertical = 8.dp)) }
}

/**
 * The challenge section: the points the order earned, the rewards it applied (a tap hands one to [onSelect]) and the
 * challenges it completed or that lead to the next tier.
 */
class ChallengeListItem(
    val checkoutViewModel: CheckoutViewModel,
    val dynamicTexts: AllDynamicTexts,
    val onRetry: () -> Unit,
    val sectionModel: OrderConfirmationUIModel,
    val onSelect: (Any) -> Unit,
    val selectedState: MutableState<Any?>,
    val phoneState: State<Any?>,
    val onConfirm: (Any) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = inComposition(composer) {
        Text("+${sectionModel.pointsEarned ?: 0}", color = AppColors.textPrimary)
        sectionModel.appliedRewardsInfo.orEmpty().forEach { reward ->
            Text(reward.title, Modifier.clickable { onSelect(reward) }.padding(vertical = 4.dp), color = AppColors.textPrimary)
        }
        (sectionModel.completedChallenges.orEmpty() + sectionModel.nextTierChallenges.orEmpty()).forEach { challenge ->
            (challenge.displayName ?: challenge.name)?.let { Text(it, color = AppColors.textPrimary) }
        }
    }
}

/** One line of the placed order: its quantity and name. */
class CartHeaderItem(
    val items: List<Any?>,
    val checkoutViewModel: CheckoutViewModel,
    val favouriteTracker: FavouriteTracker,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = inComposition(composer) {
        val item = items[index] as? UICartItem
        if (item != null) Text("${item.qty.value} x ${item.menuItemName}", color = AppColors.textPrimary)
    }
}

/**
 * The order's day, time and total, then the need-help links: a call to the restaurant ([onAction] with its id) and
 * FAQ and support ([onHelp]).
 */
class DayItemContent(
    val model: OrderConfirmationUIModel,
    val onAction: (Any) -> Unit,
    val checkoutViewModel: CheckoutViewModel,
    val onHelp: () -> Unit,
    val needHelpText: NeedHelpDynamicText,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = inComposition(composer) {
        listOfNotNull(model.orderDate?.dayNameFull, model.orderTime?.formattedTime).takeIf { it.isNotEmpty() }
            ?.let { Text(it.joinToString(" "), color = AppColors.textPrimary) }
        model.totalValue?.let { Text(stringResource(R.string.label_total) + " " + it, color = AppColors.textPrimary) }
        NeedHelpLinks(needHelpText, model, onAction, onHelp)
    }
}

/** The list's foot; kind 1 (the confirmation's) shows how the order kept by [checkoutViewModel] was paid. */
class CheckoutFooterItem(val checkoutViewModel: CheckoutViewModel, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = inComposition(composer) {
        val order = checkoutViewModel.orderConfirmation.value
        if (kind == 1 && order?.paymentModeText != null) {
            Text(listOfNotNull(order.paymentModeText, order.paymentLast4Digits).joinToString(" "), Modifier.fillMaxWidth().padding(vertical = 16.dp))
        }
    }
}
