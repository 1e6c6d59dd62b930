package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.account.ui.navigateHomeSuspend
import app.account.ui.navigateToConfirmOrderSuspend
import app.account.ui.navigateToOrderDetailsSuspend
import app.constants.CartNavigationEvent
import app.checkout.support.ScreenContentLambda
import app.checkout.support.l
import app.support.SupportViewModel
import com.bumptech.glide.Glide

/**
 * The join of the fragment to the first commit's contact-support body, app/checkout/support/ScreenContentLambda kind 4
 * (the fragment's view model, sign-in state and snackbar host, the support texts, back as MultiActionFunction kind 14,
 * send as LambdaDispatcher kind 9, into ComposeUtils.ContactInfoScreen): the join hands the body the screen's focus
 * and, once a ticket is taken, tells it and leads back where the user came from. The body runs in the fragment's frame.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ContactSupportComposable(
    supportViewModel: SupportViewModel,
    fromOrderConfirmation: Boolean,
    fromOrderDetails: Boolean,
    fromHome: Boolean,
    openFaqs: () -> Unit,
    navigationEvent: (CartNavigationEvent, Bundle?) -> Unit
) {
    val view = LocalView.current
    val fragment = remember(view) { view.findFragment<ContactSupportFragment>() }
    fragment.focusManager = LocalFocusManager.current
    val sent = supportViewModel.isSuccess.observedAsFlag()

    LaunchedEffect(sent) {
        if (sent) {
            // A refusal's snackbar stays until closed: the sent message takes its place rather than waiting behind it.
            fragment.onResultListeners.currentSnackbarData?.dismiss()
            fragment.onResultListeners.showSnackbar(Glide.with(fragment.requireContext()).l.msgContactSupportBanner)
            when {
                fromOrderConfirmation -> navigateToConfirmOrderSuspend(fragment)
                fromOrderDetails -> navigateToOrderDetailsSuspend(fragment)
                fromHome -> navigateHomeSuspend(fragment, fragment.requireView() as ComposeView)
                else -> fragment.findNavController().navigateUp()
            }
        }
    }

    // In the fragment's frame (its offline screen over the form), as the first commit's other body
    // (app/rewards/ContactSupportLambda) renders this content.
    fragment.composeContent(composableLambda(currentComposer, -1601583128, true, ScreenContentLambda(fragment, 4)), currentComposer, 0)
}

/** True while this LiveData holds true. */
@Composable
private fun LiveData<*>.observedAsFlag(): Boolean {
    var flag by remember(this) { mutableStateOf(value == true) }
    DisposableEffect(this) {
        val observer = Observer<Any?> { flag = it == true }
        @Suppress("UNCHECKED_CAST")
        (this@observedAsFlag as LiveData<Any?>).observeForever(observer)
        onDispose { this@observedAsFlag.removeObserver(observer) }
    }
    return flag
}
