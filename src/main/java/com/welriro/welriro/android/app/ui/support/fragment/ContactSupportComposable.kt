package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.ui.navigateHomeSuspend
import app.account.ui.navigateToConfirmOrderSuspend
import app.account.ui.navigateToOrderDetailsSuspend
import app.compose2.ComposeUtils
import app.constants.CartNavigationEvent
import app.dynamictext.CustomerSupportDynamicText
import app.support.SupportViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import support.SendSupportRequestJob
import supportform.SupportRequest

/**
 * The join of the fragment to the first commit's contact-support screen, ComposeUtils.contactSupportScreen (the
 * body app/checkout/support/ScreenContentLambda kind 4 gives calls it as ContactInfoScreen): the fragment's view
 * model, sign-in state and snackbar host, the support texts MainActivity loaded, back (the activity's, as
 * MultiActionFunction kind 14) and send (as LambdaDispatcher kind 9: SendSupportRequestJob). Once a ticket is
 * taken the user goes back where they came from.
 */
@Composable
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
    val focusManager = LocalFocusManager.current
    val sent = supportViewModel.isSuccess.observedAsFlag()
    val texts = (fragment.activity as MainActivity).dynamicTexts?.customerSupportText ?: CustomerSupportDynamicText(
        stringResource(R.string.header_contact_support),
        stringResource(R.string.sub_header_contact_support),
        stringResource(R.string.label_customer_support_success_snack_bar)
    )

    LaunchedEffect(sent) {
        if (sent) {
            fragment.onResultListeners.showSnackbar(texts.msgContactSupportBanner)
            when {
                fromOrderConfirmation -> navigateToConfirmOrderSuspend(fragment)
                fromOrderDetails -> navigateToOrderDetailsSuspend(fragment)
                fromHome -> navigateHomeSuspend(fragment, fragment.requireView() as ComposeView)
                else -> fragment.findNavController().navigateUp()
            }
        }
    }

    ComposeUtils.contactSupportScreen(
        supportViewModel, fragment.isLoggedIn, fragment.onResultListeners, texts,
        { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
        { input ->
            val request = input as SupportRequest
            focusManager.clearFocus()
            supportViewModel.viewModelScope.launch(
                block = SendSupportRequestJob(supportViewModel, request.name, request.email, request.message, null)
                    as suspend CoroutineScope.() -> Unit
            )
        },
        currentComposer, 8
    )
}

/** True while this LiveData holds true. */
@Composable
private fun LiveData<*>.observedAsFlag(): Boolean {
    var flag by remember(this) { mutableStateOf(value == true) }
    DisposableEffect(this) {
        val observer = Observer<Any?> { flag = it == true }
        @Suppress("UNCHECKED_CAST")
        (this@observedAsFlag as LiveData<Any?>).observeForever(observer)
        onDispose { (this@observedAsFlag as LiveData<Any?>).removeObserver(observer) }
    }
    return flag
}
