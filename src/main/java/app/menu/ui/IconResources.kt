package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.RecentOrderItemUiModel
import app.model.RecentOrderUiModel
import com.welriro.welriro.android.app.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.ComposeUtils

/**
 * Common supertype of the dynamic text sections (app.dynamictext): each section compares, hashes
 * and prints by its own texts.
 */
abstract class IconResources {
    /** Painters of the app's drawables, for the composables and for the lowered code. */
    companion object {

        /** The painter of the drawable [id], loaded in the composition that [composer] runs. */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
            ComposeUtils.painterResource(id, composer)

        @JvmStatic
        fun painterFor(iconId: Int, composer: Composer, changed: Int): Painter = painterResource(iconId, composer, changed)

        @JvmStatic
        fun painter(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed)

        /** The painter of the drawable [id]. */
        @Composable
        @JvmName("painterOf")
        fun painter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        /** A text of the checkout (LabeledTextContent's restart): bold when [isBold], at [size] sp when it names a size. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun LabeledText(text: String, isBold: Boolean, size: String, viewModel: app.checkout.CheckoutViewModel, composer: Composer, changed: Int) =
            runtime.inComposition(composer) {
                Text(
                    text, color = AppColors.textPrimary,
                    style = AppTypography.body.copy(
                        fontWeight = if (isBold) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal,
                        fontSize = size.toFloatOrNull()?.let { androidx.compose.ui.unit.TextUnit(it, androidx.compose.ui.unit.TextUnitType.Sp) }
                            ?: AppTypography.body.fontSize,
                    ),
                )
            }

        /**
         * The order confirmation list's header (ComposableItemContent's call, in no file; written from it): the title, the
         * order's number and status (a tap on it shows the status tooltip while [tooltipShown] holds true).
         */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun r(
            model: app.loyalty2.OrderConfirmationUIModel, checkoutViewModel: app.checkout.CheckoutViewModel,
            texts: app.dynamictext.AllDynamicTexts, content: Any?, status: app.glide.registry.OrderStatusUiModel,
            tooltipShown: androidx.compose.runtime.MutableState<*>, onDismiss: () -> Unit, onSelect: Function1<*, Unit>,
        ) {
            val shown = tooltipShown as androidx.compose.runtime.MutableState<Any?>
            Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.analytics_order_confirmation), color = AppColors.textPrimary, style = AppTypography.title)
            Text(
                "#${model.orderId.orEmpty()}  ${status.statusCopy}",
                androidx.compose.ui.Modifier.clickable { shown.value = true }.padding(vertical = 8.dp), color = AppColors.textPrimary,
            )
            // The status tooltip is the list's header content (the confirmation's TooltipContentLambda).
            if (shown.value == true) {
                (content as Function3<app.checkout.support.TooltipScope, Composer, Int, Unit>)
                    .invoke(androidx.compose.runtime.remember { runtime.TooltipScopes.unanchored() }, androidx.compose.runtime.currentComposer, 0)
            }
        }

        /**
         * The order confirmation's content (TooltipLayoutLambda's call): the first commit's list of the confirmation,
         * app.checkout.compose.CheckoutListContent (the header with the status and its tooltip, the challenge section with the
         * points and applied rewards, one row a line, the day and total with the need-help links, the payment foot).
         */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @JvmStatic
        fun orderConfirmationContent(
            checkoutViewModel: app.checkout.CheckoutViewModel, orderConfirmation: app.loyalty2.OrderConfirmationUIModel,
            dynamicText: app.dynamictext.RewardDynamicText, allDynamicTexts: app.dynamictext.AllDynamicTexts?,
            onCallRestaurantClick: (Int) -> Unit, onSeeMapClicked: (Double?, Double?, String) -> Unit,
            cartItems: List<app.loyalty2.UICartItem?>, onClickFaqSupport: () -> Unit, onClickStartEarningRewards: () -> Unit,
            onClickJoinNow: () -> Unit, needHelpDynamicText: app.dynamictext.NeedHelpDynamicText,
            onClickRewards: (app.loyalty2.LoyaltyRewardItem) -> Unit, rewardsData: rewards.RewardsData?,
            orderStatusUiModel: app.glide.registry.OrderStatusUiModel, favTracker: app.loyalty2.FavTracker,
            statusTooltipShown: androidx.compose.runtime.MutableState<Boolean>, onStatusInfo: app.ui.compose.OrderConfirmationAction,
            onClickTrackOrder: (String) -> Unit, orderConfirmationForRewards: app.loyalty2.OrderConfirmationUIModel?,
            onClick: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int,
        ) = runtime.inComposition(composer) {
            val texts = allDynamicTexts ?: return@inComposition
            val tooltip = texts.orderDetailsText?.msgTooltipNoTrackingOrder ?: stringResource(R.string.no_tracking_order_info_tooltip)
            val tooltipContent = { scope: app.checkout.support.TooltipScope, composer2: Composer, _: Int ->
                app.checkout.compose.TooltipContentLambda(statusTooltipShown).invoke(scope, tooltip, composer2, 0)
            }
            val selected = androidx.compose.runtime.remember { mutableStateOf<Any?>(null) }
            androidx.compose.foundation.lazy.LazyColumn(
                Modifier.fillMaxSize().padding(horizontal = 16.dp),
                content = app.checkout.compose.CheckoutListContent(
                    cartItems, orderConfirmation, checkoutViewModel, texts, tooltipContent, orderStatusUiModel,
                    statusTooltipShown as androidx.compose.runtime.MutableState<Any?>, onStatusInfo, onClick,
                    onClickStartEarningRewards, orderConfirmationForRewards ?: orderConfirmation,
                    { onClickRewards(it as app.loyalty2.LoyaltyRewardItem) }, selected,
                    checkoutViewModel.customer, { onClickTrackOrder(it.toString()) }, favTracker,
                    { onCallRestaurantClick(it as Int) }, onClickFaqSupport, needHelpDynamicText,
                ),
            )
        }

        /**
         * The my-items content (the first commit's call; its restart is app.ui.lambdas2.ContentWrapperLambda): the tab row over
         * the recent items and the favourites, each with its price, its heart (through [tracker]'s myItemsFavoriteSelected) and
         * [onChange], which puts it back in the cart while [enabled]; [snackbarHostState] shows the screen's snackbars.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun Content(
            viewModel: app.cart5.MenuViewModel2, onChange: Function1<*, *>, enabled: Boolean,
            snackbarHostState: androidx.compose.material.SnackbarHostState, tracker: app.loyalty2.FavouriteTracker, composer: Composer, changed: Int,
        ) {
            val composer2 = composer.startRestartGroup(-1289457351)
            // The lists are read here, so that a change restarts this content through its restart lambda.
            val (recents, favourites) = runtime.inComposition(composer2) { viewModel.recentsState.collectAsState() to viewModel.cartState.collectAsState() }
            val recentItems = recents.value
            val favouriteItems = favourites.value
            runtime.inComposition(composer2) {
                MyItemsContent(viewModel, recentItems, favouriteItems, onChange as (RecentOrderItemUiModel) -> Any?, enabled, snackbarHostState, tracker)
            }
            composer2.endRestartGroup()?.updateScope(
                app.ui.lambdas2.ContentWrapperLambda(viewModel, onChange, enabled, snackbarHostState, tracker, changed) as (Composer, Int) -> Unit
            )
        }

        /** The title [text] of a section of the checkout list. */
        @Composable
        fun B(text: String) {
            Text(text = text, color = AppColors.primary, style = AppTypography.sectionTitle)
        }

        @Composable
        fun iconPainter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        @Composable
        fun get(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
    }
}

/**
 * The body of [IconResources.Content]. A recent item's heart is filled when a favourite matches it; a filled heart asks
 * before the favourite is removed (the question kept by the favourite's id, so a rotation still asks).
 */
@Composable
private fun MyItemsContent(
    viewModel: app.cart5.MenuViewModel2, recents: RecentOrderUiModel, favourites: RecentOrderUiModel,
    addToCart: (RecentOrderItemUiModel) -> Any?, enabled: Boolean,
    snackbarHostState: androidx.compose.material.SnackbarHostState, tracker: app.loyalty2.FavouriteTracker,
) {
    val toRemoveId = rememberSaveable { mutableStateOf<Int?>(null) }
    // Back puts the question away, as a dialog's back does.
    androidx.activity.compose.BackHandler(toRemoveId.value != null) { toRemoveId.value = null }
    val heart = { item: RecentOrderItemUiModel, selected: Boolean -> tracker.myItemsFavoriteSelected(selected, app.loyalty2.MyItemsListUIModel(item)) }
    Column(Modifier.fillMaxSize()) {
        // The first commit's my-items tab row (its tabs upper-cased, the selected one filled).
        val tabs = arrayOf(stringResource(R.string.analytics_recent_items), stringResource(R.string.my_items_favourites))
        MyItemsComposables.TabRow(tabs, viewModel.selectedTab, null, 0L, null, currentComposer, 0, 0x18)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            favourites.items.firstOrNull { it.favoriteId == toRemoveId.value }?.let { item ->
                Text(stringResource(R.string.delete_favourite_capital), style = MaterialTheme.typography.h6)
                Text(stringResource(R.string.remove_favourite_text))
                Row {
                    TextButton({ toRemoveId.value = null; heart(item, false) }) { Text(stringResource(R.string.remove_from_favourites)) }
                    TextButton({ toRemoveId.value = null }) { Text(stringResource(R.string.label_cancel)) }
                }
            }
            if (viewModel.selectedTab.value == 0) {
                // The first commit's empty state: the bowl picture and its message.
                if (recents.items.isEmpty()) key("empty") { MyItemsComposables.EmptyRecentItems(currentComposer, 0) }
                recents.items.forEach { item ->
                    // As the first commit's favourite button does: the favourite that matches the item gives its id.
                    val isFavourite = app.cart5.MenuViewModel2.hasEquivalentItem(item, favourites)
                    item.favoriteId = app.cart5.MenuViewModel2.findEquivalentItemId(item, favourites)
                    MyItemRow(item, isFavourite, { if (isFavourite) toRemoveId.value = item.favoriteId else heart(item, true) }, addToCart, enabled)
                }
            } else {
                favourites.items.forEach { item -> MyItemRow(item, true, { toRemoveId.value = item.favoriteId }, addToCart, enabled) }
            }
        }
        SnackbarHost(snackbarHostState)
    }
}

/**
 * A recent item or favourite: the first commit's row, app.ui.lambdas2.LocationFavoritesContent kind 1 (its name, options,
 * special instructions, price and calories, heart and picture; a tap on the options shows them all), then Add to cart.
 */
@Composable
private fun MyItemRow(item: RecentOrderItemUiModel, isFavourite: Boolean, onHeart: () -> Unit, addToCart: (RecentOrderItemUiModel) -> Any?, enabled: Boolean) {
    val favourite = androidx.compose.runtime.remember(item, isFavourite) { mutableStateOf(isFavourite) }
    val onOptionClick = { it: RecentOrderItemUiModel -> it.isOptionsExpanded.value = !it.isOptionsExpanded.value }
    val onFavoriteClick = { _: Boolean -> onHeart() }
    val row = androidx.compose.runtime.remember(item, favourite) { app.ui.lambdas2.LocationFavoritesContent(item, onOptionClick, onFavoriteClick, favourite) }
    Column(Modifier.fillMaxWidth()) {
        row(currentComposer, 0)
        TextButton(onClick = { addToCart(item) }, enabled = enabled) { Text(stringResource(R.string.add_to_cart)) }
    }
}
