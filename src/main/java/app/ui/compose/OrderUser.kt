/*
 * Runs one of six bodies chosen by id, each casting target and both arguments to fixed types, and
 * returns Unit after every branch. Ids 0 and 2 through 4 are composable bodies that skip when the
 * changed bits allow it and the composer is skipping. Id 0 emits one node per lambda in a list, id
 * 2 lays out a warning row of icon, spacer and cart item error message, id 3 renders the payment
 * method detail screen, and id 4 shows either a loading indicator or the continue label. Id 1
 * links a G0.Q node to an E0.y0_2, and other ids act on a cart item tap in OrderDetailsFragment.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import E.P0_2
import P.G5_2
import P.X1_2
import actions.ClickAction
import button.ContinueButtonState
import callbacks.ResultCallback
import cart.CartItem
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import config.AppConfig
import handlers.ActionHandler
import listeners.ScreenEventListener
import loading.LoadingIndicator
import orders.UpdateCartItemTask
import screens.PaymentMethodDetailScreen
import semantics.TextSemantics
import app.constants.LoadState
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import java.util.Locale
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shared body for several lambdas; id selects which one runs.
class OrderUser(val target: Any?, val id: Int) : (Any?, Any?) -> Any? {
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            
            0 -> {
                val currentOrderId = p1 as Composer
                // A p2 of 2 gives 2 and 3 equal to 2, so a skipping composer jumps over the list.
                // A p2 of 3 gives 3, and the nodes are emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (currentOrderId as Composer).skipping) {
                    (currentOrderId as Composer).skipToGroupEnd()
                } else {
                    val contents = target as List<*>
                    val size = contents.size
                    // Each element must be a two-argument lambda. It is called with this composer
                    // and 0 inside its own node, so elements are laid out in list order.
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        val key = contents[index] as (Any?, Any?) -> Any?
                        val composer = currentOrderId as Composer
                        val hash = composer.compoundKeyHash
                        val factory = G0.o_2.c
                        // Without an Applier, the branch calls A1.i_2.d0 and throws
                        // NullPointerException before any node is started.
                        if (composer.applier !is Applier<*>) {
                            A1.i_2.d0()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        // On first composition a node is created from factory; on recomposition
                        // the existing node at this position is reused.
                        if (composer.inserting) composer.createNode(factory) else composer.useNode()
                        val setHash = G0.o_2.j
                        if (composer.inserting || composer.rememberedValue() != hash) {
                            composer.updateRememberedValue(hash); composer.apply(hash, setHash)
                        }
                        key.invoke(currentOrderId, 0)
                        composer.endNode()
                    }
                }
            }
            
            1 -> {
                val composableNode = p1 as G0.Q
                val preciseDate = p2 as E0.y0_2
                val interactionFlow = target as E0.y0_2
                with (composableNode) {
                    // The E0.Q is created once per node and cached in z_3, so later calls reuse
                    // the same instance.
                    val dispatcher = z_3 ?: E0.Q(composableNode, interactionFlow.a).also { z_3 = it }
                    interactionFlow.b = dispatcher
                    interactionFlow.a().e()
                    val timerState = interactionFlow.a()
                    val value = interactionFlow.a
                    // d is reassigned, and f(false) and G0.Q.U run, only when d differs from
                    // interactionFlow.a, so repeating the same value does no further work.
                    if (timerState.d != value) {
                        timerState.d = value
                        timerState.f(false)
                        G0.Q.U(timerState.b, false, 7)
                    }
                }
            }
            
            2 -> {
                val orderInstance = p1 as Composer
                // 0xb keeps bits 0, 1 and 3. A p2 of 2 masks to 2 and may skip, while a p2 of 10
                // masks to 10 and recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2 && (orderInstance as Composer).skipping) {
                    (orderInstance as Composer).skipToGroupEnd()
                } else {
                    val composable = orderInstance
                    val composition = Modifier
                    // The row modifier is built from Modifier with 1.0F, then from the theme's
                    // horizontalSpacing and iconSize through f_2.g.
                    val fadeTransition = androidx.compose.foundation.layout.f_2.g(
                        androidx.compose.foundation.layout.g_2.c(composition, 1.0F),
                        AppDimens.current(composable).horizontalSpacing,
                        AppDimens.current(composable).iconSize
                    )
                    val alignment = Alignment.CenterVertically
                    val rowPolicy = P0_2.b(Arrangement.Start, alignment, composable, 48)
                    val pagerState = composable as Composer
                    val spacing = pagerState.compoundKeyHash
                    val recomposer = pagerState.currentCompositionLocalMap
                    val ctx = dc.k_2.Q(composable, fadeTransition)
                    val composeNode = G0.o_2.b
                    if (pagerState.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // The row node opens here and closes at endNode below, so the icon, spacer and
                    // text emitted in between become its children.
                    pagerState.startReusableNode()
                    if (pagerState.inserting) pagerState.createNode(composeNode) else pagerState.useNode()
                    // The P0_2.b result, the locals map, the key hash and the modifier are passed
                    // in this order, after the node starts and before any child is emitted.
                    y0.c_2.x0(composable, rowPolicy, G0.o_2.g)
                    y0.c_2.x0(composable, recomposer, G0.o_2.f)
                    val setHash = G0.o_2.j
                    if (pagerState.inserting || pagerState.rememberedValue() != spacing) {
                        pagerState.updateRememberedValue(spacing); pagerState.apply(spacing, setHash)
                    }
                    y0.c_2.x0(composable, ctx, G0.o_2.d)
                    // The info icon is labelled with the cart item error accessibility string and
                    // tinted with the warning colour that the text also uses.
                    val menuVector = u6.l.n0(R.drawable.ic_info, composable, 0)
                    val titleText = Ib.K_2.d0(composable, R.string.label_cart_accessibility_item_error)
                    val paddingValues = androidx.compose.foundation.layout.g_2.l(composition, AppDimens.current(composable).iconSize)
                    val scaleMode = AppColors.warning
                    X1_2.a(menuVector, titleText, paddingValues, scaleMode, composable, 3080, 0)
                    ld.a_2.t(composable, androidx.compose.foundation.layout.g_2.o(composition, AppDimens.current(composable).horizontalSpacing))
                    // The message falls back to an empty string when the config, its cart or the
                    // message is null, so the row still renders.
                    val dataResponse = target as AppConfig?
                    val statusString = dataResponse?.cart?.itemErrorMessage ?: ""
                    pagerState.startReplaceGroup(-13554886)
                    val isSpacingChanged = pagerState.changed(statusString)
                    var currentSpacing = pagerState.rememberedValue()
                    // TextSemantics is rebuilt only when statusString changed or the slot still
                    // holds Composer.Empty; otherwise the stored block is reused.
                    if (isSpacingChanged || currentSpacing == Composer.Empty) {
                        currentSpacing = TextSemantics(statusString, 0)
                        pagerState.updateRememberedValue(currentSpacing)
                    }
                    // The remembered slot is used as the semantics block, so TextSemantics has to
                    // be a Function1 of one argument returning Unit.
                    @Suppress("UNCHECKED_CAST")
                    val semanticsBlock = currentSpacing as Function1<Any?, Unit>
                    pagerState.endReplaceGroup()
                    G5_2.b(statusString, N0.l.b(composition, false, semanticsBlock), scaleMode, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, AppTypography.warningLabel, composable, 384, 1572864, 65528)
                    pagerState.endNode()
                }
            }
            
            3 -> {
                val paymentState = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (paymentState as Composer).skipping) {
                    (paymentState as Composer).skipToGroupEnd()
                } else {
                    val paymentFragment = target as PaymentMethodDetailFragment
                    // Loading visibility is recomputed from loadState every time this body runs,
                    // and only LOADING shows it.
                    val showLoading = paymentFragment.viewModel.loadState.value == LoadState.LOADING
                    paymentFragment.showLoading(showLoading)
                    val paymentMethods = paymentFragment.viewModel.uiState()
                    val paymentVM = paymentFragment.viewModel
                    // The cast throws if activity is null or is not a MainActivity.
                    val mainActivity = paymentFragment.activity as MainActivity
                    val configI = mainActivity.appConfig
                    // paymentConfig is read from appConfig when present, otherwise from the
                    // Glide.with call on the fragment's context.
                    val webServiceApi = configI?.paymentConfig
                        ?: com.bumptech.glide.Glide.with(paymentFragment.requireContext()).paymentConfig
                    // The four callback objects are rebuilt on each run, each bound to this
                    // fragment with its own numeric id.
                    val handler = ActionHandler(paymentFragment, 6)
                    val listener = ScreenEventListener(paymentFragment, 12)
                    val callback = ResultCallback(paymentFragment, 6)
                    val clickAction = ClickAction(paymentFragment, 9)
                    val messageHost = paymentFragment.messageHost
                    PaymentMethodDetailScreen.render(paymentMethods, paymentVM.details, paymentVM.options, messageHost, webServiceApi, handler, listener, callback, clickAction, paymentState, 0)
                }
            }
            
            4 -> {
                val addressService = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (addressService as Composer).skipping) {
                    (addressService as Composer).skipToGroupEnd()
                } else if ((target as ContinueButtonState).loading.value as Boolean) {
                    val composer = addressService as Composer
                    // Distinct replace group keys for the two branches keep their slots apart, so
                    // toggling loading swaps the content instead of reusing the other branch's
                    // state.
                    composer.startReplaceGroup(2109820473)
                    LoadingIndicator.render(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    val composer = addressService as Composer
                    composer.startReplaceGroup(2109895059)
                    // Locale.ROOT keeps the uppercase label independent of the device locale.
                    val textLabel = Ib.K_2.d0(composer, R.string.label_continue).uppercase(Locale.ROOT)
                    val onClickListener = AppTypography.button
                    G5_2.b(
                        textLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        AppDimens.current(composer).buttonTextUnit,
                        0,
                        false,
                        0,
                        0,
                        null,
                        onClickListener,
                        composer,
                        0,
                        1572864,
                        64510
                    )
                    composer.endReplaceGroup()
                }
            }
            
            else -> {
                val orderData = p1 as CartItem
                val isUpdateAvailable = (p2 as Boolean)
                val orderDetailsFragment = target as OrderDetailsFragment
                // The tapped item is recorded even when the view model is busy; in that case
                // nothing else happens.
                orderDetailsFragment.viewModel.selectedCartItem = orderData
                if (!orderDetailsFragment.viewModel.isBusy()) {
                    orderDetailsFragment.messageHost.a()?.a()
                    val context = orderDetailsFragment.requireContext()
                    // Offline, only noNetworkAction runs. Online, p2 picks the path: false calls
                    // updateCartItem directly, and true launches UpdateCartItemTask in
                    // viewModelScope, which is cancelled with the view model.
                    if (orderDetailsFragment.isNetworkAvailable(context)) {
                        if (!isUpdateAvailable) orderDetailsFragment.viewModel.updateCartItem(orderData, false, null) else {
                            val v = orderDetailsFragment.viewModel
                            (v.viewModelScope).launch(block = UpdateCartItemTask(v, orderData, false, null, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }
                    } else orderDetailsFragment.handlers.noNetworkAction.invoke()
                }
            }
        }
        return Unit
    }
}
