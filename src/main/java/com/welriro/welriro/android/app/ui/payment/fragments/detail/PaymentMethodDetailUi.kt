package com.welriro.welriro.android.app.ui.payment.fragments.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.menu.ui.PaymentDetailComposables
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.callbacks2.ComposeContentLambda2
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import app.constants.LoadState
import app.payment.flow.FetchPaymentCardsAction
import app.payment.flow.PaymentLoadAction
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import app.payment.model.WalletPaymentUIModel
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.payment.PaymentMethodSheetLayout
import app.payment.initialSheetAction
import app.payment.PaymentDetailsTopBar
import app.payment.SheetAction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity

/** The join: the fragment's first-commit body, `ComposeContentLambda2` kind 4. */
@Composable
fun PaymentMethodDetailFragment.PaymentMethodDetailUi() = ComposeContentLambda2(this, 4).invoke(currentComposer, 0)

/**
 * The payment method passed to this screen (ui.content.FragmentContentLambda kind 3), shown by the first
 * commit's `PaymentCardDetails` (card number, expiry, the default-payment option: a checkbox, or the message
 * that it is the default; the QR fine print, the delete row, which opens the remove confirmation in a sheet,
 * `PaymentMethodSheetLayout`,
 * and the processor's fine print) or `PaymentMethodDetails` (the wallet's logo, name and default option). Making it the default (once ticked) and removing a card both
 * leave the screen through onSubmit once the server agrees.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodDetailFragment.PaymentMethodDetailContent() {
    val scope = rememberCoroutineScope()
    val item = viewModel.paymentMethodListItemUIModel.value as ListItem
    val busy = viewModel.uiState.value == LoadState.LOADING
    val done = { viewModel.onSubmit?.invoke(); Unit }
    val markAsDefault = remember { mutableStateOf(false) }
    val sheetContent = rememberSaveable(init = initialSheetAction)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val main = requireActivity() as MainActivity
    val texts = remember { (main.dynamicTexts ?: runBlocking { main.useCase.map() }).paymentDetailsText }
    val hasChanges = remember { derivedStateOf { markAsDefault.value } }
    LaunchedEffect(sheetState.isVisible) { if (!sheetState.isVisible) sheetContent.value = SheetAction.DISCARD_CHANGES }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            // The first commit's sheet content: the remove confirmation with the dynamic texts (yes, delete; never
            // mind), its snackbar host for a failed removal (its action tries again).
            val remove = {
                if (item is CardPaymentUIModel) scope.launch { PaymentLoadAction(viewModel, item, done).execute() }
                Unit
            }
            PaymentMethodSheetLayout(
                sheetContent, { findNavController().popBackStack(); Unit }, texts, remove, hostState, remove, scope, sheetState
            )
        }
    ) {
        Scaffold(
            // The first commit's top bar: back with the default option ticked (an unsaved change) opens the sheet,
            // which then asks to discard it (its resting content; the delete row puts the remove confirmation there).
            topBar = { PaymentDetailsTopBar(hasChanges, sheetContent, scope, { findNavController().popBackStack(); Unit }, sheetState) },
            snackbarHost = { SnackbarHost(hostState) },
            bottomBar = {
                Button(
                    onClick = { scope.launch { FetchPaymentCardsAction(viewModel, done).execute() } },
                    enabled = !busy && !item.isDefault && markAsDefault.value && viewModel.enabledFlag.value,
                    modifier = Modifier.padding(16.dp).fillMaxWidth()
                ) { Text(stringResource(R.string.payment_method_make_default)) }
            }
        ) { padding ->
            val onDefaultCheckedChange = { checked: Boolean -> markAsDefault.value = checked }
            when (item) {
                is CardPaymentUIModel -> PaymentDetailComposables.PaymentCardDetails(
                    W5.a_2(item), markAsDefault, onDefaultCheckedChange, texts, padding, sheetContent, sheetState, currentComposer, 0
                )
                is WalletPaymentUIModel -> PaymentDetailComposables.PaymentMethodDetails(
                    W5.b_2(item), markAsDefault, onDefaultCheckedChange, padding, currentComposer, 0
                )
            }
        }
    }
}

/** Shown when the screen was opened without a payment method, while it navigates away. */
@Composable
fun CardLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
