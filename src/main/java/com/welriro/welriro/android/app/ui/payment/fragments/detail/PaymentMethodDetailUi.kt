package com.welriro.welriro.android.app.ui.payment.fragments.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.menu.ui.PaymentDetailComposables
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.callbacks2.ComposeContentLambda2
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.constants.LoadState
import app.payment.flow.FetchPaymentCardsAction
import app.payment.flow.PaymentLoadAction
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import kotlinx.coroutines.launch
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity

/** The join: the fragment's first-commit body, `ComposeContentLambda2` kind 4. */
@Composable
fun PaymentMethodDetailFragment.PaymentMethodDetailUi() = ComposeContentLambda2(this, 4).invoke(currentComposer, 0)

/**
 * The payment method passed to this screen (ui.content.FragmentContentLambda kind 3), shown by the first commit's
 * `PaymentDetailSheet`: the top bar, the card's or wallet's details with the default option and the delete row,
 * and the sheet (remove confirmation, discard changes). Its handlers: remove the card (`PaymentLoadAction`), make
 * it the default once ticked (`FetchPaymentCardsAction`), both leaving the screen through onSubmit once the server
 * agrees; leave without saving.
 */
@Composable
fun PaymentMethodDetailFragment.PaymentMethodDetailContent() {
    val scope = rememberCoroutineScope()
    val item = viewModel.paymentMethodListItemUIModel.value as ListItem
    val busy = viewModel.uiState.value == LoadState.LOADING
    val done = { viewModel.onSubmit?.invoke(); Unit }
    // An unsaved change that a rotation keeps.
    val markAsDefault = rememberSaveable { mutableStateOf(false) }
    val hasChanges = remember(item) { derivedStateOf { markAsDefault.value && !item.isDefault } }
    val paymentDetails = remember(item) { mutableStateOf(item) }
    val main = requireActivity() as MainActivity
    val texts = (main.loadedDynamicTexts() ?: return).paymentDetailsText
    PaymentDetailComposables.PaymentDetailSheet(
        paymentDetails, hasChanges, markAsDefault, hostState, texts, { checked: Boolean -> markAsDefault.value = checked },
        { if (item is CardPaymentUIModel) scope.launch { PaymentLoadAction(viewModel, item, done).execute() } },
        { if (!busy && viewModel.enabledFlag.value) scope.launch { FetchPaymentCardsAction(viewModel, done).execute() } },
        { findNavController().popBackStack() },
        currentComposer, 0
    )
}

/** Shown when the screen was opened without a payment method, while it navigates away. */
@Composable
fun CardLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
