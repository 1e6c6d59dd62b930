/** Bridge: the shrunk name of a merged class (Q = materializeModifier(composer, modifier), C = compareValues). */
package dc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.livedata.observeAsState

object k_2 {
    @JvmStatic
    fun Q(composer: Composer, modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(composer, modifier)

    @JvmStatic
    fun <T : Comparable<*>> C(a: T?, b: T?): Int = compareValues(a, b)

    /** B = compareBy(selectors): an order by the first key, then the next. */
    @JvmStatic
    fun <T> B(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    /** a: the app's primary button (the edit-address save, address/EditAddressContent): app.hex.ButtonComposables.confirmButton. */
    @JvmStatic
    fun a(defaults: Int, composer: Composer, modifier: Modifier?, text: String, onClick: Function0<*>, enabled: Boolean) =
        app.hex.ButtonComposables.confirmButton(defaults, composer, modifier, text, { onClick() }, enabled)

    /**
     * g: the app's top bar with a back button (written from its call in PointerOrAppBarLambda, the edit-address
     * screen's bar): [title] in [titleColor], the back arrow in [buttonColor], [onClick] on the arrow.
     */
    @JvmStatic
    fun g(
        title: String, modifier: Modifier, titleColor: androidx.compose.ui.graphics.Color,
        buttonColor: androidx.compose.ui.graphics.Color, onClick: Function0<*>, composer: Composer, changed: Int,
    ) {
        runtime.inComposition(composer) {
            androidx.compose.material.TopAppBar(
                title = { androidx.compose.material.Text(title, color = titleColor) },
                modifier = modifier,
                navigationIcon = {
                    androidx.compose.material.IconButton(onClick = { onClick() }) {
                        androidx.compose.material.Icon(
                            androidx.compose.material.icons.Icons.Filled.ArrowBack, contentDescription = "Back",
                            tint = buttonColor,
                        )
                    }
                },
                backgroundColor = androidx.compose.ui.graphics.Color.White,
            )
        }
    }

    /**
     * r: the order details screen (the first commit's OrderDetailsFragment body calls it; no file holds it): back,
     * the order's date, its items, its summary (the first commit's orderSummary), the points it earned and the rewards it used (the
     * fragment's order rewards), a sheet to choose the reorder's service type, the reorder (the first commit's
     * ReorderButtonContent), and a retry. The loaders, formatters, texts and checkout state are handed in as the
     * body has them.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmStatic
    fun r(
        order: com.welriro.welriro.android.app.ui.reorder.models.Order, reorderViewModel: Any?, orderSettings: Any?,
        appContent: Any?, sheetState: androidx.compose.material.ModalBottomSheetState, scope: kotlinx.coroutines.CoroutineScope,
        onBack: Function0<*>, onDismissError: Function0<*>, onOffline: Function0<*>, onSelectServiceType: Function1<*, *>,
        onServiceTypeChosen: Function1<*, *>, onOpenSheet: Function0<*>, onRelayout: Function0<*>, dateTimeUtil: Any?,
        orderFormatter: Any?, orderContent: Any?, reorderContent: Any?, onReorder: Function0<*>, checkoutState: Any?,
        checkoutViewModel: Any?, orderTracker: Any?, onRetry: Function0<*>, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = runtime.inComposition(composer) {
        val choose = onServiceTypeChosen as (com.welriro.welriro.android.app.ui.location.models.ServiceType) -> Unit
        // The order's points and used rewards, as the fragment loads them.
        val fragment = androidx.fragment.app.FragmentManager.findFragment<
            com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment>(androidx.compose.ui.platform.LocalView.current)
        val earned = fragment.orderRewards.rewardsState.observeAsState().value
        val used = fragment.orderRewards.orderDetails.observeAsState().value
        // A line's heart answers as the first commit's favourite tracker does: marked or unmarked, in a snackbar.
        val favouriteMessages = androidx.compose.runtime.remember { androidx.compose.material.SnackbarHostState() }
        androidx.compose.runtime.LaunchedEffect(Unit) {
            fragment.favouritesViewModel.events.collect { (_, marked, name) ->
                val text = if (marked) com.welriro.welriro.android.app.R.string.favorite_item_selected else com.welriro.welriro.android.app.R.string.favorite_item_removed
                favouriteMessages.showSnackbar(fragment.getString(text, name))
            }
        }
        androidx.compose.material.ModalBottomSheetLayout(
            sheetContent = {
                listOf(com.welriro.welriro.android.app.ui.location.models.ServiceType.PICKUP,
                    com.welriro.welriro.android.app.ui.location.models.ServiceType.DELIVERY).forEach { type ->
                    androidx.compose.material.TextButton(onClick = {
                        (onSelectServiceType as (com.welriro.welriro.android.app.ui.location.models.ServiceType) -> Unit)(type)
                        choose(type)
                    }) { androidx.compose.material.Text(type.type.uppercase()) }
                }
            },
            sheetState = sheetState,
        ) {
            androidx.compose.foundation.layout.Box {
                androidx.compose.foundation.layout.Column(
                    androidx.compose.ui.Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)
                        .verticalScroll(androidx.compose.foundation.rememberScrollState())
                ) {
                    androidx.compose.material.TextButton(onClick = { onBack() }) {
                        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_back_button))
                    }
                    androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.analytics_order_details))
                    androidx.compose.material.Text(order.placedAt)
                    // The order's lines as the first commit's list draws them (app/reorder/details OrderItemsLazyItem): the
                    // fragment's mapped rows (ReorderViewModel.orderItems), each the cart's row com.bumptech.glide.c_2.d with
                    // that call's values (not editable, no amounts, the heart drawn unmarked), a divider after it.
                    val details = reorderViewModel as app.location.delivery.ReorderViewModel
                    details.orderItems.value.filterIsInstance<app.cart3.CartItemUIModel>().forEach { row ->
                        com.bumptech.glide.c_2.d(
                            row, app.reorder.details.ClickActionFunction.unitAction, null, false, false, true, false,
                            details.isLoading.value == true, 0, { _: Any? -> }, OrderLineFavourite(fragment), { _: Any? -> },
                            androidx.compose.runtime.currentComposer, 805530680, 48, 324,
                        )
                        androidx.compose.material.Divider()
                    }
                    // The order's summary as the first commit draws it (ComposeUtils.orderSummary): subtotal, discounts, promo
                    // code, delivery fee, tax, tip and total, each row only when the order holds it.
                    app.compose2.ComposeUtils.orderSummary(
                        order.subTotalValue.orEmpty(), order.taxValue.orEmpty(), order.tipValue.orEmpty(), order.deliveryFeeValue.orEmpty(),
                        order.totalValue.orEmpty(), order.creditValue.orEmpty(), order.promoCodeValue.orEmpty(), order.birthdayRewardsValue.orEmpty(),
                        "", false, "", emptyList<Any>(), order.loyaltyValue.orEmpty(), false, false, androidx.compose.runtime.currentComposer, 0, 0, 0,
                    )
                    earned?.takeIf { it.points > 0 }?.let {
                        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.msg_earned_points, it.points.toString()))
                    }
                    used?.rewardNames?.forEach { androidx.compose.material.Text(it) }
                    androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.padding(top = 16.dp)) {
                        androidx.compose.material.TextButton(onClick = { onOpenSheet() }) {
                            // The service type the reorder takes: the order's, or the one chosen in the sheet.
                            androidx.compose.material.Text(details.orderState.value.serviceType.type.uppercase())
                        }
                        androidx.compose.material.Button(onClick = { onReorder() }) { app.reorder.details.ReorderButtonContent() }
                    }
                }
                androidx.compose.material.SnackbarHost(favouriteMessages, androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.BottomCenter))
                // The order's error, which the first commit's body puts in the fragment's error host when the view model tells
                // one (uiError), with error_snackbar_label as its action: the action loads again.
                androidx.compose.material.SnackbarHost(fragment.stateHolder, androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.BottomCenter)) { data ->
                    androidx.compose.material.Snackbar(action = {
                        androidx.compose.material.TextButton(onClick = { data.performAction(); onRetry() }) { androidx.compose.material.Text(data.actionLabel.orEmpty()) }
                    }) { androidx.compose.material.Text(data.message) }
                }
            }
        }
    }
}

/**
 * An order line's heart (the first commit's call is RewardScreenLambda kind 5, a branch in no file): the line is
 * marked a favourite through the fragment's favourites view model, or unmarked when it is one.
 */
class OrderLineFavourite(
    private val fragment: com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment,
) : (Any?, Any?) -> Unit {
    override fun invoke(line: Any?, unused: Any?) {
        val item = line as app.cart3.CartItemUIModel
        val favourites = fragment.favouritesViewModel
        favourites.onNoInternetCallback = { fragment.showInternetDialog() }
        favourites.onServerError = { fragment.showErrorMessage(it) }
        if (item.isFavorite.value) favourites.removeFavorite(item, false, null) else favourites.updateCart(item, false, null)
    }
}
