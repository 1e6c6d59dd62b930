package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.account.ui.navigateHomeSuspend
import app.account.ui.navigateToConfirmOrderSuspend
import app.account.ui.navigateToOrderDetailsSuspend
import app.compose2.ComposeUtils
import app.constants.CartNavigationEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.support.SupportViewModel
import app.support.submitTicket
import com.welriro.welriro.android.app.R

/**
 * The contact-support form: subject and message, both needed before the ticket can be sent; the
 * reason sent with it is the screen the user came from. Once the ticket is taken the user goes
 * back there.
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
    var subject by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    val submitting = supportViewModel.isSubmitting.observedAsFlag()
    val sent = supportViewModel.isSuccess.observedAsFlag()
    val reason = when {
        fromOrderConfirmation -> "order_confirmation"
        fromOrderDetails -> "order_details"
        fromHome -> "home"
        else -> "general"
    }
    val successText = stringResource(R.string.label_customer_support_success_snack_bar)

    LaunchedEffect(sent) {
        if (sent) {
            fragment.onResultListeners.showSnackbar(successText)
            when {
                fromOrderConfirmation -> navigateToConfirmOrderSuspend(fragment)
                fromOrderDetails -> navigateToOrderDetailsSuspend(fragment)
                fromHome -> navigateHomeSuspend(fragment, fragment.requireView() as ComposeView)
                else -> fragment.findNavController().navigateUp()
            }
        }
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
            TextButton(onClick = { fragment.findNavController().navigateUp() }) { Text("<") }
            Text(stringResource(R.string.header_contact_support), style = MaterialTheme.typography.h5)
            Text(stringResource(R.string.sub_header_contact_support))
            if (supportViewModel.userFullName.isNotBlank()) {
                // The first commit's signed-in contact details (their labels, the account's name and email).
                // It is a lowered call: the key gives it the group a conditional composable call gets.
                key(supportViewModel.userFullName) {
                    ComposeUtils.loggedInContactInfo(supportViewModel.userFullName, supportViewModel.userEmail, currentComposer, 0)
                }
            }
            OutlinedTextField(
                value = subject,
                onValueChange = { subject = it },
                label = { Text(stringResource(R.string.header_contact_support)) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            )
            OutlinedTextField(
                value = message,
                onValueChange = { message = it },
                label = { Text(stringResource(R.string.label_contact_support_query)) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )
            Button(
                enabled = subject.isNotBlank() && message.isNotBlank() && !submitting,
                onClick = { supportViewModel.submitTicket(subject.trim(), message.trim(), reason) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(stringResource(R.string.label_btn_contact_support_accessibility))
            }
            TextButton(onClick = openFaqs) { Text(stringResource(R.string.label_faq)) }
        }
        SnackbarHost(fragment.onResultListeners, Modifier.align(Alignment.BottomCenter))
    }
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
