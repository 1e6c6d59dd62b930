package com.welriro.welriro.android.app.ui.checkout.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.checkout.compose.TooltipLayoutLambda
import app.constants.CartNavigationEvent
import app.glide.registry.OrderStatusUiModel
import app.loyalty2.FavouriteTracker
import app.loyalty2.OrderConfirmationScreenDto
import app.ui.compose.AppSnackbarHost
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import runtime.TooltipScopes

/** The fragment's screen-view log under the order confirmation's name. */
fun BaseFragment.setAnalyticsScreenName(screenStringId: Int) = logScreenView(screenStringId)

/**
 * The join of the order confirmation (its setContent is empty in the first commit): the first commit's
 * OrderConfirmationScreenDto made from the fragment (the placed order, its view models, snackbar hosts and
 * texts, and the need-help and rewards actions), laid out by its TooltipLayoutLambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderConfirmationScreen(fragment: OrderConfirmationFragment) {
    // Opened again with no order (contact support's way back), it shows the order that the shared checkout view model
    // keeps, as the fragment keeps that view model's order flag and customer when no order details are passed.
    val shown = fragment.checkoutViewModel.orderConfirmation
    val confirmation = fragment.orderDetails?.confirmation ?: shown.value ?: return
    SideEffect { shown.value = confirmation }
    val activity = fragment.requireActivity() as MainActivity
    val texts = activity.loadedDynamicTexts() ?: return
    val statusTooltipShown = remember { mutableStateOf(false) }
    val toFaqSupport = {
        val bundle = Bundle()
        bundle.putBoolean("logged_in_faq_support", fragment.checkoutViewModel.customer.value != null)
        bundle.putBoolean("navigation_from_order_confirmation", true)
        activity.navigateToRoute(CartNavigationEvent.CONFIRM_ORDER_TO_FAQ_SUPPORT, bundle, fragment)
    }
    val dto = OrderConfirmationScreenDto(
        confirmation, fragment.checkoutViewModel, fragment.orderHandle, texts.rewardDynamicText, texts,
        { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
        { _ -> confirmation.location?.phone?.takeIf { it.isNotEmpty() }?.let { fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) } },
        { _, _, _ -> }, confirmation.items, toFaqSupport, fragment.detailHandle, fragment.handleList, fragment.otherHandleList,
        texts.needHelpDynamicText,
        { app.ui.callbacks.ActionDispatcher2(fragment, 11).invoke() },
        { app.ui.callbacks.ActionDispatcher2(fragment, 11).invoke() },
        { _ -> }, null,
        OrderStatusUiModel(confirmation.statusCopy.orEmpty(), confirmation.statusTime ?: 0L, confirmation.status ?: 0),
        fragment.rewardsViewModel, FavouriteTracker(fragment.detailHandle, {}, {}, {}), { _ -> }, confirmation,
    )
    Box(Modifier.fillMaxSize()) {
        TooltipLayoutLambda(dto, statusTooltipShown, { statusTooltipShown.value = true }, { })
            .invoke(remember { TooltipScopes.unanchored() }, currentComposer, 0)
        // The success host (contact support's sent ticket, ContactSupportSnackbarCollector): its close dismisses it.
        AppSnackbarHost(fragment.detailHandle, modifier = Modifier.align(Alignment.BottomCenter)) {
            fragment.detailHandle.currentSnackbarData?.dismiss()
        }
    }
}
